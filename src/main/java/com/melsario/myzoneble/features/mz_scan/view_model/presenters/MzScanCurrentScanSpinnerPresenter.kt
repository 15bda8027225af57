/*
 * Derives spinner visibility from the shared perspective LiveData. Each perspective value maps to
 * false for _3D and true for anything else, including null. The result is republished on a private
 * LoggableLiveData that views observe or read.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.presenters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType

class MzScanCurrentScanSpinnerPresenter(private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>) {
    private val spinnerVisibilityLiveData: LoggableLiveData<Boolean> = LoggableLiveData()

    init {
        perspectiveLiveData.observeForever {
            spinnerVisibilityLiveData.postValue(when (it) {
                MZScanPerspectiveType._3D -> false
                else -> true
            })
        }
    }

    fun addVisObserver(observer: Observer<Boolean>) {
        spinnerVisibilityLiveData.observeForever(observer)
    }

    fun removeVisObserver(observer: Observer<Boolean>) {
        spinnerVisibilityLiveData.removeObserver(observer)
    }

    /**
     * Returns null until a perspective value has been mapped and posted, because postValue
     * delivers later on the main thread.
     */
    fun checkVisibility(): Boolean? = spinnerVisibilityLiveData.value
}
