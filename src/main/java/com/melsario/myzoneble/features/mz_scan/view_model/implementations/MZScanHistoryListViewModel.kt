/*
 * Turns the scan history model into display rows, tracks which row is selected, and deletes scans
 * both through the repo and from local storage. On construction it subscribes to the raw history
 * model, asks the repo for history when a token is present, and listens for the selected entry
 * being cleared. The raw model stays in gsonLiveData and the formatted rows in uiLiveData, mapped
 * one-to-one, so a clicked row position indexes the raw entry directly. Selection flips flags on
 * the row objects in place and then reposts the same list so observers redraw.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanHistoryRepo
import com.melsario.myzoneble.features.mz_scan.live_data.LoadingHistoryLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanControlsDisabledLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanStoredScanFilenamesLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistroyGsonEntryModel
import com.melsario.myzoneble.features.mz_scan.models.ui_models.MZScanHistoryUiModel
import com.melsario.myzoneble.features.mz_scan.util.MzScanPathUtil
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanHistoryListViewModel

import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class MZScanHistoryListViewModel(private val uiLiveData: MutableLiveData<List<MZScanHistoryUiModel>>,
                                 private val gsonLiveData: MutableLiveData<ScansHistoryGsonModel>,
                                 private val networkErrorLiveData: MutableLiveData<Int>,
                                 private val loadingHistoryLiveData: LoadingHistoryLiveData,
                                 private val repo: IMZScanHistoryRepo,
                                 private val tokenLiveData: MZScanTokenLiveData,
                                 private val selectedScanLiveData: MzScanSelectedEntryGsonLiveData,
                                 private val storedScansFilesLiveData: MzScanStoredScanFilenamesLiveData,
                                 private val disabledLiveData: MzScanControlsDisabledLiveData) : IMZScanHistoryListViewModel {

    /**
     * Medium date with short time in the device locale, for example a date followed by hours and
     * minutes.
     */
    private val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
    // stored scan file names without the ".obj" extension
    private val cahchedLiveData: LiveData<List<String>> = storedScansFilesLiveData.map {
        return@map it.map { it.removeSuffix(".obj") }
    }

    init {
        observeHistory()
        requestHistory()
        // Reacts only to the selection being set to null, for example after clearSelectedEntry, by
        // clearing every row flag and reposting the list; non-null selections are already
        // reflected by clickedAtPosition.
        selectedScanLiveData.observeForever(object : Observer<ScansHistroyGsonEntryModel?> {
            override fun onChanged(it: ScansHistroyGsonEntryModel?) {
                if (it == null) {
                    val history = uiLiveData.value
                    history?.forEach {
                        it.selected = false
                    }
                    // Reposts the same list instance after mutating it, because the row objects
                    // were changed in place; a null list is posted as null.
                    uiLiveData.postValue(history)
                }
            }
        })
    }

    override fun makeHistoryRequest() {
        requestHistory()
    }

    private fun observeHistory() {
        gsonLiveData.observeForever(object : Observer<ScansHistoryGsonModel?> {
            override fun onChanged(it: ScansHistoryGsonModel?) {
                // A null model or null data yields a null list, which is still posted to
                // uiLiveData.
                val history = it?.data?.map {
                    // timestamps are in seconds
                    val date = dateFormat.format(Date((it.timestamp ?: 0) * 1000))
                    return@map MZScanHistoryUiModel(date, it.scanGuid ?: "")
                }
                // The loading flag is cleared on every emission, including a null one.
                loadingHistoryLiveData.postValue(false)
                // the first entry is the current scan
                history?.getOrNull(0)?.current = true
                uiLiveData.postValue(history)
            }
        })
    }

    /**
     * Passes the guid to the repo and then removes the local scan file if it exists; a
     * SecurityException is printed and swallowed, and the Boolean result of delete() is ignored.
     * uiLiveData is not touched here, so the list changes only when a new history model arrives.
     */
    override fun deleteScan(guid: String) {
        repo.deleteScan(guid)
        val path = MzScanPathUtil.pathForScanObj(guid)
        if (File(path).exists()) {
            try {
                File(path).delete()
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Without a token nothing happens, so the loading flag is left as it was.
     */
    private fun requestHistory() {
        val token = tokenLiveData.value
        token?.apply {
            loadingHistoryLiveData.postValue(true)
            repo.fetchHistory(this)
        }
    }

    /**
     * Ignores clicks while the controls are disabled, where a null flag counts as enabled.
     * Example: with row 1 selected, clicking row 2 selects row 2, posts its raw entry and clears
     * row 1; clicking row 2 again unselects it and posts a null selection.
     */
    override fun clickedAtPosition(position: Int) {
        val disabled = disabledLiveData.value ?: false
        if (disabled) {
            return
        }
        // position 0 is the current scan and cannot be selected
        if (position < 1) {
            // This branch does not repost uiLiveData itself; the null posted by clearSelectedEntry
            // reaches the init observer, which reposts the cleared list.
            uiLiveData.value?.forEach {
                it.selected = false
            }
            clearSelectedEntry()
        } else {
            uiLiveData.value?.forEachIndexed { index, item ->
                if (index == position) {
                    item.selected = !item.selected
                    if (item.selected) {
                        updateSelectedEntry(position)
                    } else {
                        clearSelectedEntry()
                    }
                } else {
                    item.selected = false
                }
            }
            uiLiveData.postValue(uiLiveData.value)
        }
    }

    private fun clearSelectedEntry() {
        selectedScanLiveData.postValue(null)
    }

    /**
     * A position past the end of the raw data leaves the previous selection in place.
     */
    private fun updateSelectedEntry(position: Int) {
        val data = gsonLiveData.value?.data
        if (data != null && data.size > position) {
            selectedScanLiveData.postValue(data[position])
        }
    }

    /**
     * Null until the first history emission has been delivered.
     */
    override val history: List<MZScanHistoryUiModel>? get() {
        return uiLiveData.value
    }

    /**
     * Observers are registered with observeForever, so each one must later be passed to
     * removeHistoryEntriesObserver.
     */
    override fun addHistoryEntriesObserver(observer: Observer<List<MZScanHistoryUiModel>>) {
        uiLiveData.observeForever(observer)
    }

    override fun removeHistoryEntriesObserver(observer: Observer<List<MZScanHistoryUiModel>>) {
        uiLiveData.removeObserver(observer)
    }


}
