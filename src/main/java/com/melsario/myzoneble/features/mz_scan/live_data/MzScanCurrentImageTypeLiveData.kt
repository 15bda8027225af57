/*
 * Image-type live data set to FRONT at construction, so observers get a value as soon as they
 * become active.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.enums.MzScanImageType

class MzScanCurrentImageTypeLiveData : MutableLiveData<MzScanImageType>() {
    init {
        value = MzScanImageType.FRONT
    }
}
