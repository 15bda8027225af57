/*
 * Live data for the confirm button's UI model, which starts enabled but not visible until a caller
 * sets a new model.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScanConfirmButtonUiModel

class MzScanConfirmButtonUiLiveData : LoggableLiveData<MzScanConfirmButtonUiModel>() {
    init {
        value = MzScanConfirmButtonUiModel(
            enabled = true,
            visible = false
        )
    }
}
