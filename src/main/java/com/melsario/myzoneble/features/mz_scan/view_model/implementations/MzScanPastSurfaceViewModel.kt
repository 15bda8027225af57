/*
 * Provides the past-scan surface view model by passing every constructor argument unchanged, in
 * the same order, to MzScanSurfaceViewModel. It declares no members of its own, so all behaviour
 * comes from that base class.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMzScanSurfaceRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanModelLabelLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MzScan3dObjectUiModel

/**
 * Only scansGsonLiveData becomes a property here; the other parameters exist solely to be
 * forwarded. The argument order must stay aligned with the base constructor, because the arguments
 * are passed by position rather than by name.
 */
class MzScanPastSurfaceViewModel(
        private val scansGsonLiveData: LoggableLiveData<ScansEntriesListGsonModel>,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        tokenLiveData: MZScanTokenLiveData,
        zipPathLiveData: MutableLiveData<String>,
        repo: IMzScanSurfaceRepo,
        modelLiveData: MutableLiveData<MzScan3dObjectUiModel>,
        statusLiveData: MzScanModelLabelLiveData,
        disabledLiveData: MzScanControlsDisabledLiveData,
        storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
        quitLiveData: MzScanQuitLiveData,
) : MzScanSurfaceViewModel(

        scansGsonLiveData,
        perspectiveLiveData,
        tokenLiveData,
        zipPathLiveData,
        repo,
        modelLiveData,
        statusLiveData,
        disabledLiveData,
        storedScanFilenamesLiveData,
        quitLiveData,
)
