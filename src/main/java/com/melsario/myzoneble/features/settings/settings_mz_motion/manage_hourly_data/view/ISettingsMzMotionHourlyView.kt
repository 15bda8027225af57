/*
 * Callbacks that update the month screen: ready to sync, new month data, sync failure.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.MonthsTransferData

interface ISettingsMzMotionHourlyView{
    fun notifyReadyForSyncing()
    fun setMonthsWithData(monthsTransferData: MonthsTransferData)
    fun errorSyncing()
}
