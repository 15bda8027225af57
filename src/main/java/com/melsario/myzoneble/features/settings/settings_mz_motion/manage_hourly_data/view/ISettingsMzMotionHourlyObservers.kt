/*
 * Supplies the two observers the fragment registers with the view model, and links them to the
 * view that gets their callbacks.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.MonthsTransferData

interface ISettingsMzMotionHourlyObservers {
    fun attachView(view : ISettingsMzMotionHourlyView)
    fun monthsDataTransferObserver() : Observer<MonthsTransferData>
    fun errorSyncingObserver() : Observer<Boolean>
}
