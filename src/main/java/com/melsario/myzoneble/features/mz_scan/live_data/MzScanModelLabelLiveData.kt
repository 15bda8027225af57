/*
 * Loading-status live data that posts DOWNLOADING_MODEL from its init block instead of assigning
 * value directly.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.enums.MzScanLoadingModelStatus

class MzScanModelLabelLiveData : LoggableLiveData<MzScanLoadingModelStatus>() {
    init {
        postValue(
            MzScanLoadingModelStatus.DOWNLOADING_MODEL
        )
    }
}
