/*
 * Live data for the selected history entry model; clearData empties it by posting null to
 * observers.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistroyGsonEntryModel

class MzScanSelectedEntryGsonLiveData : LoggableLiveData<ScansHistroyGsonEntryModel>() {
    fun clearData() = postValue(null)
}
