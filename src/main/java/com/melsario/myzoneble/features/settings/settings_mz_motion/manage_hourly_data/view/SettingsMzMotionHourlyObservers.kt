/*
 * Turns LiveData updates into view calls: non-null month data goes to setMonthsWithData and a true
 * sync error goes to errorSyncing, while null and false are ignored. Each getter returns the same
 * instance on every call, so add and remove calls match. attachView must be called before any
 * update arrives, or the lateinit view throws.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.MonthsTransferData

class SettingsMzMotionHourlyObservers : ISettingsMzMotionHourlyObservers {


    lateinit var view : ISettingsMzMotionHourlyView

    override fun attachView(view: ISettingsMzMotionHourlyView) {
        this.view = view
    }

    override fun monthsDataTransferObserver(): Observer<MonthsTransferData> {
        return uploadMonthsMotionObserver
    }

    override fun errorSyncingObserver(): Observer<Boolean> {
        return errorSyncingObserver
    }

    private val uploadMonthsMotionObserver = Observer<MonthsTransferData> { monthsTransferData ->
        if(monthsTransferData != null)
        {
            view.setMonthsWithData(monthsTransferData)
        }
    }
    private val errorSyncingObserver = Observer<Boolean> { errorSyncing ->
        if(errorSyncing == true)
        {
            view.errorSyncing()
        }
    }
}
