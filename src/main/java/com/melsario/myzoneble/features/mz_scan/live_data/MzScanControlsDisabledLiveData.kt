/*
 * Boolean flag where true means controls are disabled. The init block posts false, disableControls
 * posts true and enableControls posts false.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData

class MzScanControlsDisabledLiveData : LoggableLiveData<Boolean>() {
    private var initializing = true

    init {
        postValue(false)
        initializing = false
    }

    fun disableControls() {
        postValue(true)
    }

    fun enableControls() {
        postValue(false)
    }

    override fun postValue(value: Boolean?) {
        if (!initializing) {
            // Result of this comparison is not used
            value == false
        }
        super.postValue(value)
    }

    /**
     * Only an exact true disables, so a null value counts as enabled. Posts land later on the main
     * thread, so this can still return true just after disableControls.
     */
    fun areControlsEnabled(): Boolean = value != true
}
