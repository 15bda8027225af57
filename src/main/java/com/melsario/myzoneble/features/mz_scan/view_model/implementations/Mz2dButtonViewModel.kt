/*
 * Drives the 2D perspective button from shared state: selected follows whether the shared
 * perspective is _2D, and enabled is the inverse of the shared disabled flag. Pressing posts _2D
 * to the perspective unless the connectivity status captured at construction is offline, in which
 * case a toast message id is posted instead. The selected state then updates through the
 * perspective observer rather than directly.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Staticts.InternetMode
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZ2dButtonViewModel

class Mz2dButtonViewModel(private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
                          private val disabledLiveData: MzScanControlsDisabledLiveData,
                          private val toastLiveData: MzScanToastLiveData,
                          private val internetStatus: InternetMode.Status) : IMZ2dButtonViewModel {

    private val selectedLiveData = MutableLiveData<Boolean>()
    private val enabledLiveData = MutableLiveData<Boolean>()

    init {
        perspectiveLiveData.observeForever(object : Observer<MZScanPerspectiveType?> {
            override fun onChanged(it: MZScanPerspectiveType?) {
                onPerspectiveChanged(it)
            }
        })
        disabledLiveData.observeForever(object : Observer<Boolean?> {
            override fun onChanged(it: Boolean?) {
                // A null disabled flag counts as enabled.
                enabledLiveData.postValue(it != true)
            }
        })
    }

    private fun onPerspectiveChanged(it: MZScanPerspectiveType?) {
        selectedLiveData.postValue(it == MZScanPerspectiveType._2D)
    }

    override fun addSelectedObserver(observer: Observer<Boolean>) {
        selectedLiveData.observeForever(observer)
    }

    override fun removeSelectedObserver(observer: Observer<Boolean>) {
        selectedLiveData.removeObserver(observer)
    }

    override val selectedState: Boolean get() {
        // Reports selected before any perspective has been delivered, whereas enabledState
        // defaults to false; both read values set by postValue, so they can lag behind a
        // just-posted change.
        return selectedLiveData.value ?: true
    }

    override fun selectPerspective() {
        // Compares against the status passed in at construction, so a later connectivity change
        // does not affect this instance.
        if (internetStatus == InternetMode.Status.OFFLINE) {
            toastLiveData.postValue(R.string.operation_not_allowed_in_offline_mode)
            return
        }
        perspectiveLiveData.postValue(MZScanPerspectiveType._2D)
    }

    override fun addEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.observeForever(observer)
    }

    override fun removeEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.removeObserver(observer)
    }

    override val enabledState: Boolean get() {
        return enabledLiveData.value == true
    }

}
