/*
 * Contract for the month screen's view model: it holds the year and user guid, loads month
 * availability, and syncs or deletes months given lists of per-month flags, while results reach
 * the view through the observers added here.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.ISettingsMzMotionHourlyView

interface  ISettingsMzMotionHourlyViewModel {
    fun initView(view: ISettingsMzMotionHourlyView)

    fun addMonthTransferDataObserver(monthTransferObserver : Observer<MonthsTransferData>)

    fun removeMonthTransferDataObserver(monthTransferObserver : Observer<MonthsTransferData>)

    fun addErrorSyncingObserver(errorSyncingObserver: Observer<Boolean>)

    fun removeErrorSyncingObserver(errorSyncingObserver: Observer<Boolean>)

    fun getMzMotionMonthsOnDevice()
    var year: Int
    fun isLastYear(): Boolean
    fun setUserGuid(guid : String)
    fun previousYear()
    fun nextYear()
    fun sync(monthsToSync : List<Boolean>)
    fun deleteOnCloud(monthsToDelete : List<Boolean>)
}
