/*
 * Live data for the current scan's 3D object UI model, declaring no initial value of its own.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel

class MzScanCurrent3dModelLiveData : LoggableLiveData<MzScan3dObjectUiModel>()
