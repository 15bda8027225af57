/*
 * Lets the user pick months of hourly motion data for one year at a time, then sync them or delete
 * them from the cloud. Repository work runs on new threads and reports back through the
 * SyncingCallback methods. Those callbacks store per-year month flags under a lock and post them
 * to LiveData only if the user and year still match the current ones. initView must be called
 * before sync or deleteOnCloud, and setUserGuid must be called before any fetch.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

import android.util.Log
import androidx.lifecycle.Observer
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.ISettingsMzMotionHourlyView
import org.joda.time.DateTime
import kotlin.concurrent.thread

class SettingsMzMotionHourlyViewModel(
        private val settingsMzMotionHourlyMonthsTransferLiveData: SettingsMzMotionHourlyMonthsTransferLiveData,
        private val errorSyncingLiveData: ErrorSyncingLiveData,
        private val repository: ISettingsMzMotionManageRepository,
) : ISettingsMzMotionHourlyViewModel, SyncingCallback {

    private lateinit var view: ISettingsMzMotionHourlyView
    private var userGuid: String = ""
    /**
     * Month flags for each year, taken from the last repository report and indexed 0..11. These
     * maps are read and written under synchronized(this) because the reports arrive from worker
     * threads.
     */
    private val onDeviceYears = HashMap<Int, List<Boolean>>()
    private val onCloudYears = HashMap<Int, List<Boolean>>()
    override var year: Int = DateTime.now().year
    /**
     * Fixed to the current year at construction, so nextYear can never go past it.
     */
    private val maxYear: Int

    init {
        repository.initSyncingCallback(this)

        maxYear = DateTime.now().year
        year = maxYear
    }

    override fun initView(view: ISettingsMzMotionHourlyView) {
        this.view = view
    }

    override fun setUserGuid(guid: String) {
        this.userGuid = guid
    }

    override fun getMzMotionMonthsOnDevice() {
        thread {
            repository.getMonthsAvailableForSyncing(userGuid, year)
        }
    }
    override fun monthsAvailableForSyncing(guid: String, year: Int, onDevice: List<Boolean>, onCloud: List<Boolean>) {
        synchronized(this) {
            onDeviceYears[year] = onDevice
            onCloudYears[year] = onCloud
        }
        // Stale reports are dropped here. If a request for 2023 returns after previousYear has
        // moved to 2022, the cache is still filled but nothing is posted.
        if (guid == userGuid && year == this.year){
            settingsMzMotionHourlyMonthsTransferLiveData.postValue(MonthsTransferData(year, onDevice, onCloud, false))
        }
    }

    override fun errorDownloading(guid: String, year: Int) {
        // Twelve false flags with error set to true, so the UI shows no months as available.
        val onDevice = (1..12).map { false }
        val onCloud = (1..12).map { false }
        if (guid == userGuid && year == this.year){
            settingsMzMotionHourlyMonthsTransferLiveData.postValue(MonthsTransferData(year, onDevice, onCloud, true))
        }
    }

    override fun errorSyncing() {
        errorSyncingLiveData.postValue(true)
    }

    override fun sync(months: List<Boolean>) {
        // When no month is selected, the view is released at once and the repository is never
        // called.
        if (!months.any { it }) {
            view.notifyReadyForSyncing()
            return
        }
        // The year is captured so the worker thread uses the year in effect at call time, even if
        // previousYear or nextYear changes it later.
        val year = year
        val (onDevice, onCloud) = synchronized(this) { onDeviceYears[year] to onCloudYears[year] }
        // Flags for this year have not arrived yet.
        if (onDevice == null || onCloud == null) {
            view.notifyReadyForSyncing()
            return
        }
        thread {
            repository.sync(userGuid, year, onDevice, onCloud, months)
        }
    }

    override fun syncFinished() {
        Log.v("ViewModel", "syncFinished")
        errorSyncingLiveData.postValue(false)
        // Reloads the current year, which posts fresh MonthsTransferData.
        getMzMotionMonthsOnDevice()
    }

    override fun deleteOnCloud(months: List<Boolean>) {
        if (!months.any { it }) {
            view.notifyReadyForSyncing()
            return
        }
        val year = year
        val onCloud = synchronized(this) { onCloudYears[year] }
        val deleted =
                (0..11).map {
                    if (months[it]) onCloud?.get(it) ?: false
                    else false
                }
        // Deletion runs only if a selected month is actually on the cloud. For example, selecting
        // only March while onCloud[2] is false returns early. months needs at least 12 entries.
        if (onCloud == null || !(0..11).map { months[it] && onCloud[it] }.any { it }) {
            view.notifyReadyForSyncing()
            return
        }
        thread {
            repository.deleteOnCloud(userGuid, year, months)
        }
    }

    override fun deleteFinished() {
        getMzMotionMonthsOnDevice()
    }

    override fun isLastYear(): Boolean {
        return year == maxYear
    }

    override fun previousYear() {
        year -= 1
        getMzMotionMonthsOnDevice()
    }

    override fun nextYear() {
        if (year < maxYear) {
            year += 1
            getMzMotionMonthsOnDevice()
        }
    }

    override fun addMonthTransferDataObserver(observer: Observer<MonthsTransferData>) {
        // Observers stay attached until the matching remove call.
        settingsMzMotionHourlyMonthsTransferLiveData.observeForever(observer)
    }

    override fun removeMonthTransferDataObserver(observer: Observer<MonthsTransferData>) {
        settingsMzMotionHourlyMonthsTransferLiveData.removeObserver(observer)
    }

    override fun addErrorSyncingObserver(observer: Observer<Boolean>) {
        errorSyncingLiveData.observeForever(observer)
    }

    override fun removeErrorSyncingObserver(observer: Observer<Boolean>) {
        errorSyncingLiveData.removeObserver(observer)
    }
}
