/*
 * Triggers a fetch of the current scan whenever the scan history, the selected history entry or
 * the shown past scan changes. Each change runs one handler that first posts a quit signal when
 * the history list is empty, then picks a scan guid and, given a token, hands guid and token to
 * the repository. The LiveData objects come in from outside and are read here only for their
 * latest values; the token is read but not observed. Observers are registered forever in the
 * constructor and never removed.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistroyGsonEntryModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMzScanCurrentDataViewModel

class MzScanCurrentDataViewModel : IMzScanCurrentDataViewModel {

    private val repo: IMZScanCurrentScanRepo
    private val historyLiveData: MutableLiveData<ScansHistoryGsonModel>
    private val tokenLiveData: MZScanTokenLiveData
    private val pastScanData: MzScanPastScanGsonLiveData
    private val selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData
    private val quitLiveData: MzScanQuitLiveData

    constructor(
        repo: IMZScanCurrentScanRepo,
        historyLiveData: MutableLiveData<ScansHistoryGsonModel>,
        tokenLiveData: MZScanTokenLiveData,
        selectedHistoryEntryLiveData: MzScanSelectedEntryGsonLiveData,
        pastScanData: MzScanPastScanGsonLiveData,
        quitLiveData: MzScanQuitLiveData
    ) {
        this.repo = repo
        this.historyLiveData = historyLiveData
        this.tokenLiveData = tokenLiveData
        this.selectedHistoryEntryLiveData = selectedHistoryEntryLiveData
        this.pastScanData = pastScanData
        this.quitLiveData = quitLiveData
        // The fields must be assigned before this point: observeForever dispatches at once if a
        // source already holds a value, so onUpdateScans can run inside the constructor.
        historyLiveData.observeForever(object : Observer<ScansHistoryGsonModel?> {
            override fun onChanged(value: ScansHistoryGsonModel?) {
                onUpdateScans()
            }
        })

        selectedHistoryEntryLiveData.observeForever(object : Observer<ScansHistroyGsonEntryModel?> {
            override fun onChanged(value: ScansHistroyGsonEntryModel?) {
                onUpdateScans()
            }
        })

        pastScanData.observeForever(object : Observer<ScansEntriesListGsonModel?> {
            override fun onChanged(value: ScansEntriesListGsonModel?) {
                onUpdateScans()
            }
        })
    }

    private fun onUpdateScans() {
        // True only when the history and its list are present and empty; a null history or null
        // list skips the quit and falls through. In that case guid comes from the selection, or is
        // null when a past scan is shown, and nothing is fetched.
        if (historyLiveData.value?.data?.size?.let { it < 1 } == true) {
            quitLiveData.postValue(true)
            return
        }

        var guid: String? = selectedHistoryEntryLiveData.value?.scanGuid
        // Fall back to the first history entry when nothing is selected or a past scan is shown
        if (guid == null || pastScanData.value != null) {
            // Example: a selected guid A with no past scan fetches A; once a past scan is set, the
            // first history entry's guid is used instead.
            guid = historyLiveData.value?.data?.get(0)?.scanGuid
        }
        val token = tokenLiveData.value
        // A token that arrives later does not fetch by itself; the next change on one of the three
        // observed sources does.
        if (guid != null && token != null) {
            repo.fetchCurrentScan(token, guid)
        }
    }
}
