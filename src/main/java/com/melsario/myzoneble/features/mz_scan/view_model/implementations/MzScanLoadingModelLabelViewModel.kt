/*
 * Derives a Boolean visibility stream from an injected loading-status LiveData and lets views add
 * and remove observers on either stream. Visibility is written only by the observer registered at
 * construction, so it follows status rather than being set directly.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanLoadingModelLabelViewModel

open class MzScanLoadingModelLabelViewModel(
    private val statusLiveData: MutableLiveData<MzScanLoadingModelStatus>
) : IMzScanLoadingModelLabelViewModel {

    private val visibilityLiveData = LoggableLiveData<Boolean>()

    init {
        // Because this uses postValue, visibility updates on a later main-thread pass, so reading
        // visibility right after a status change can still return the old value.
        statusLiveData.observeForever {
            visibilityLiveData.postValue(
                when {
                    // Null or NONE hides the label, and every other status shows it.
                    it == null || it == MzScanLoadingModelStatus.NONE -> false
                    else -> true
                }
            )
        }
    }

    override fun addStatusObserver(observer: Observer<MzScanLoadingModelStatus>) {
        statusLiveData.observeForever(observer)
    }

    override fun addVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.observeForever(observer)
    }

    override fun removeStatusObserver(observer: Observer<MzScanLoadingModelStatus>) {
        statusLiveData.removeObserver(observer)
    }

    override fun removeVisibilityObserver(observer: Observer<Boolean>) {
        visibilityLiveData.removeObserver(observer)
    }

    override val status: MzScanLoadingModelStatus? get() {
        return statusLiveData.value
    }

    override val visibility get() = visibilityLiveData.value
}
