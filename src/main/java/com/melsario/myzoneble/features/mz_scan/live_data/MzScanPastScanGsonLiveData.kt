/*
 * Live data for the past scan's entries list model; removePastScan clears it by posting null to
 * observers.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel

class MzScanPastScanGsonLiveData : LoggableLiveData<ScansEntriesListGsonModel>() {
    fun removePastScan() = postValue(null)
}
