/*
 * Decides whether the central merge button is enabled, based on the view perspective and the
 * shared controls-disabled flag, and starts a merge on request. Both sources feed one check, and a
 * flag tells that check whether the controls flag triggered it.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData

class MzScanCentralMergeButtonViewModel constructor(
    private val perspectiveLiveData : MutableLiveData<MZScanPerspectiveType>,
    private val disableControllsLiveData: MzScanControlsDisabledLiveData,
    private val mergeStateLiveData : MzScanMergeStateLiveData
) {

    private val enabledLiveData = LoggableLiveData<Boolean>()

    init {
        disableControllsLiveData.observeForever {
            onStateChanged(true)
        }
        perspectiveLiveData.observeForever {
            onStateChanged()
        }
    }

    /**
     * In 2D the button is always disabled, and a perspective change also re-enables the shared
     * controls. A change that comes from the controls flag itself passes true, so it does not call
     * enableControls again.
     */
    private fun onStateChanged(disableChanged: Boolean = false) {
        if (perspectiveLiveData.value == MZScanPerspectiveType._2D) {
            if (!disableChanged) {
                disableControllsLiveData.enableControls()
            }
            enabledLiveData.postValue(false)
        }
        else {
            // Any perspective other than _2D or _3D, including null, disables the button.
            // disabledFlag actually holds whether the controls are enabled, so 3D with enabled
            // controls is the only case that gives true.
            val perspectiveFlag = perspectiveLiveData.value == MZScanPerspectiveType._3D
            val disabledFlag = disableControllsLiveData.areControlsEnabled()
            enabledLiveData.postValue(perspectiveFlag && disabledFlag)
        }
    }

    fun addEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.observeForever(observer)
    }

    fun removeEnabledObserver(observer: Observer<Boolean>) {
        enabledLiveData.removeObserver(observer)
    }

    fun buttonEnabled(): Boolean = enabledLiveData.value ?: false

    fun merge() {
        mergeStateLiveData.mergeModels()
    }
}
