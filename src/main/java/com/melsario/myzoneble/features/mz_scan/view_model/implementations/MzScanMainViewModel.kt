/*
 * Coordinates the scan screen by wiring many injected LiveData holders together and giving the
 * view observe/unobserve pairs. Observers registered at construction turn toast requests, errors,
 * the selected entry and the current scan into one-time toasts, a reset to 2D and a formatted
 * date. Navigation reads the history list from gsonLiveData and moves the selected entry by one
 * position. Portrait permission and comparison mode both depend on whether a past scan is loaded,
 * and clearLiveData resets the shared holders to empty.
 */
package com.melsario.myzoneble.features.mz_scan.view_model.implementations

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.LoggableLiveData
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanMainFragmentRepo
import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType
import com.melsario.myzoneble.features.mz_scan.live_data.MZScanTokenLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScan3dAlertLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrent3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanError
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanErrorLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanHasInternetLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanMergeStateLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPast3dObjectPathLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanPastScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanQuitLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanSelectedEntryGsonLiveData
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanToastLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.view_model.interfaces.IMZScanMainViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MzScanMainViewModel(
        private val alertLiveData: MzScan3dAlertLiveData,
        private val toastsLiveData: MzScanToastLiveData,
        private val repo: MzScanMainFragmentRepo,
        private val currentScanGsonLiveData: MzScanCurrentScanGsonLiveData,
        private val pastScanGsonLiveData: MzScanPastScanGsonLiveData,
        private val selectedEntryGsonLiveData: MzScanSelectedEntryGsonLiveData,
        private val current3dObjectPathLiveData: MzScanCurrent3dObjectPathLiveData,
        private val past3dObjectPathLiveData: MzScanPast3dObjectPathLiveData,
        private val perspectiveLiveData: MutableLiveData<MZScanPerspectiveType>,
        private val tokenLiveData: MZScanTokenLiveData,
        private val mergeStateLiveData: MzScanMergeStateLiveData,
        private val errorLiveData: MzScanErrorLiveData,
        private val hasInternetLiveData: MzScanHasInternetLiveData,
        private val quitLiveData: MzScanQuitLiveData,
        private val gsonLiveData: MutableLiveData<ScansHistoryGsonModel>
) : IMZScanMainViewModel {

    /**
     * Portrait is allowed only while no past scan is loaded; map recomputes this only while the
     * derived LiveData has an active observer.
     */
    private val isPortraitAllowedLiveData = pastScanGsonLiveData.map {
        it == null
    }

    /**
     * Holds the formatted date of the selected scan, or of the first current-scan entry while
     * nothing is selected.
     */
    private val selectedDateLiveData = MutableLiveData<String>()

    /**
     * Carries the string resource ids of toasts that passed the once-only check, kept apart from
     * the raw requests.
     */
    private val uiToastsLiveData = LoggableLiveData<Int>()

    init {
        // Unknown ids and the null posted by clearToast match no branch and are ignored.
        toastsLiveData.observeForever {
            when (it) {
                R.string.mz_scan_2d_toast -> on2dToastMessage()
                R.string.mz_scan_3d_toast -> on3dToastMessage()
            }
        }

        // Any non-null error drops the selected entry and the past scan and falls back to 2D; the
        // null posted by clearError changes nothing.
        errorLiveData.observeForever {
            if (it != null) {
                selectedEntryGsonLiveData.clearData()
                pastScanGsonLiveData.removePastScan()
                perspectiveLiveData.postValue(MZScanPerspectiveType._2D)
            }
        }

        selectedEntryGsonLiveData.observeForever { entry ->
            selectedDateLiveData.postValue(displayDate(entry?.timestamp))
        }

        currentScanGsonLiveData.observeForever { gson ->
            if (selectedDateLiveData.value == null) {
                selectedDateLiveData.postValue(displayDate(gson?.data?.firstOrNull()?.timestamp))
            }
        }
    }

    /**
     * Resets the current and past scans, the 3D paths and the selection, returns to 2D and
     * unmerges the models.
     */
    override fun clearLiveData() {
        quitLiveData.postValue(null)
        selectedEntryGsonLiveData.postValue(null)
        pastScanGsonLiveData.removePastScan()
        currentScanGsonLiveData.postValue(null)
        current3dObjectPathLiveData.postValue(null)
        past3dObjectPathLiveData.postValue(null)
        perspectiveLiveData.postValue(MZScanPerspectiveType._2D)
        mergeStateLiveData.unmergeModels()
    }

    override fun clearToast() {
        toastsLiveData.postValue(null)
    }

    override fun clearError() {
        errorLiveData.postValue(null)
    }

    private fun on2dToastMessage() {
        // The repo flag is marked before posting, so later requests for the same toast are skipped
        // while the flag stays set.
        if (!repo.wasToast2DShown()) {
            repo.markToast2dAsSeen()
            uiToastsLiveData.postValue(R.string.mz_scan_2d_toast)
        }
    }

    private fun on3dToastMessage() {
        if (!repo.wasToast3DShown()) {
            repo.markToast3dAsSeen()
            uiToastsLiveData.postValue(R.string.mz_scan_3d_toast)
        }
    }

    override fun showNextScan() {
        Log.d("mzscan", "Show Next Scan")
        showCurrentScanPlus(1)
    }

    override fun showPrevScan() {
        Log.d("mzscan", "Show Prev Scan")
        showCurrentScanPlus(-1)
    }

    /**
     * With three scans and the second selected, index 1 < 2, so Next shows; with no selection the
     * first entry counts, so Next needs at least two scans.
     */
    override fun shouldDisplayNextButton(): Boolean {
        return gsonLiveData.value?.data?.let {
            val selected = selectedEntryGsonLiveData.value ?: it.firstOrNull()
            selected?.let { scan ->
                it.indexOf(scan) < it.size - 1
            } ?: false
        } ?: false
    }

    /**
     * With no selection the first entry counts, so Prev stays hidden; an entry missing from the
     * list gives index -1 and also hides Prev.
     */
    override fun shouldDisplayPrevButton(): Boolean {
        return gsonLiveData.value?.data?.let {
            val selected = selectedEntryGsonLiveData.value ?: it.firstOrNull()
            selected?.let { scan ->
                it.indexOf(scan) > 0
            } ?: false
        } ?: false
    }

    /**
     * Steps from the selected entry, or the first entry when none is selected: from index 2 with
     * -1 it picks index 1, and stepping past either end gets null from getOrNull, so nothing
     * changes. A selected entry missing from the list gives -1, so +1 lands on index 0.
     */
    private fun showCurrentScanPlus(index: Int) {
        gsonLiveData.value?.data?.let {
            val selected = selectedEntryGsonLiveData.value ?: it.firstOrNull()
            selected?.let { scan ->
                it.getOrNull(it.indexOf(scan) + index)?.let { prev ->
                    if (prev != scan) {
                        selectedEntryGsonLiveData.postValue(prev)
                    }
                }
            }
        }
    }

    // Timestamps are in seconds
    private fun displayDate(timestamp: Long?): String? {
        return timestamp?.let {
            // Date takes milliseconds, so 86400 seconds becomes 86400000 ms and formats as 02 Jan,
            // 1970 in a UTC time zone; a null timestamp gives null.
            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(Date(it * 1000L))
        }
    }

    /**
     * Null, which is what the map gives when it has no value yet or no observer, counts as
     * allowed, so only an explicit false blocks portrait.
     */
    override fun isPortraitAllowed(): Boolean {
        return isPortraitAllowedLiveData.value != false
    }

    override fun observeSelectedScanDate(observer: Observer<String>) {
        selectedDateLiveData.observeForever(observer)
    }

    override fun unobserveSelectedScanDate(observer: Observer<String>) {
        selectedDateLiveData.removeObserver(observer)
    }

    override fun observePortraitAllowed(observer: Observer<Boolean>) {
        isPortraitAllowedLiveData.observeForever(observer)
    }

    override fun unobservePortraitAllowed(observer: Observer<Boolean>) {
        isPortraitAllowedLiveData.removeObserver(observer)
    }

    override fun addToastsObserver(observer: Observer<Int>) {
        uiToastsLiveData.observeForever(observer)
    }

    override fun removeToastsObserver(observer: Observer<Int>) {
        uiToastsLiveData.removeObserver(observer)
    }

    override fun addErrorObserver(observer: Observer<MzScanError>) {
        errorLiveData.observeForever(observer)
    }

    override fun removeErrorObserver(observer: Observer<MzScanError>) {
        errorLiveData.removeObserver(observer)
    }

    override fun addDataAlertObserver(observer: Observer<Boolean>) {
        alertLiveData.observeForever(observer)
    }

    override fun removeDataAlertObserver(observer: Observer<Boolean>) {
        alertLiveData.removeObserver(observer)
    }

    override fun getDataAlertState(): Boolean? = alertLiveData.value

    override fun onDataAlertDisplayed() {
        alertLiveData.postValue(false)
    }

    override fun observeQuitSignal(observer: Observer<Boolean>) {
        quitLiveData.observeForever(observer)
    }

    override fun removeQuitSignalObserver(observer: Observer<Boolean>) {
        quitLiveData.removeObserver(observer)
    }

    override fun setHasInternet(hasInternet: Boolean) {
        hasInternetLiveData.postValue(hasInternet)
    }

    override fun isDisplayingComparison(): Boolean {
        return pastScanGsonLiveData.value != null
    }

    override fun exitComparison() {
        pastScanGsonLiveData.removePastScan()
    }
}
