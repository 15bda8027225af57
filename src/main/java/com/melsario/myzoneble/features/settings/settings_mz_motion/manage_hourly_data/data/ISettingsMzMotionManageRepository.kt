/*
 * Repository contract for syncing and cloud deletion of month-based motion data for one guid and
 * year. Every operation returns Unit, so outcomes can reach callers only through the
 * SyncingCallback registered by initSyncingCallback.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SyncingCallback

interface ISettingsMzMotionManageRepository {
    fun getMonthsAvailableForSyncing(guid: String, year: Int)

    fun sync(
        guid: String,
        year: Int,
        onDevice: List<Boolean>,
        onCloud: List<Boolean>,
        monthsToSync: List<Boolean>
    )

    fun deleteOnCloud(
        guid: String,
        year: Int,
        monthsToDelete: List<Boolean>
    )

    fun initSyncingCallback(syncingCallback: SyncingCallback)
}
