/*
 * Live data for the current scan's entries list model, declaring no initial value of its own.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel

class MzScanCurrentScanGsonLiveData : LoggableLiveData<ScansEntriesListGsonModel>()
