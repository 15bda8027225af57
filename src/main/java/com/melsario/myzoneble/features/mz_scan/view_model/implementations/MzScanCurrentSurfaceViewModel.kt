/*
 * Specialises the shared surface view model for the current scan by forwarding every dependency to
 * its base class and keeping its own reference to the scans LiveData.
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

class MzScanCurrentSurfaceViewModel : MzScanSurfaceViewModel {
    /**
     * Same object the base class receives as its first argument, so both see the same scan list
     * updates.
     */
    private val scansGsonLiveData: LoggableLiveData<ScansEntriesListGsonModel>

    /**
     * The super call takes the model, status, disabled and stored-filenames LiveData in a
     * different order from these parameters; changing either list means matching the base
     * constructor's order by position.
     */
    constructor(
        scansGsonLiveData: LoggableLiveData<ScansEntriesListGsonModel>,
        perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        tokenLiveData: MZScanTokenLiveData,
        zipPathLiveData: MutableLiveData<String>,
        repo: IMzScanSurfaceRepo,
        storedScanFilenamesLiveData: MzScanStoredScanFilenamesLiveData,
        modelLiveData: MutableLiveData<MzScan3dObjectUiModel>,
        disabledLiveData: MzScanControlsDisabledLiveData,
        currentStatusLiveData: MzScanModelLabelLiveData,
        quitLiveData: MzScanQuitLiveData
    ) : super(
        scansGsonLiveData,
        perspectiveLiveData,
        tokenLiveData,
        zipPathLiveData,
        repo,
        modelLiveData,
        currentStatusLiveData,
        disabledLiveData,
        storedScanFilenamesLiveData,
        quitLiveData
    ) {
        this.scansGsonLiveData = scansGsonLiveData
    }
}
