/*
 * Provides the objects for managing hourly motion data in settings: an observers holder, a view
 * model and the two LiveData it is built with. Every provider is scoped to
 * SettingsMzMotionManageScope. Within one component, the view model therefore holds the very
 * months-transfer and error-syncing LiveData instances that any other injection point in that
 * scope receives. The repository comes from the graph.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion

import com.melsario.myzoneble.dagger.scopes.SettingsMzMotionManageScope
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.data.ISettingsMzMotionManageRepository
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.ISettingsMzMotionHourlyObservers
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view.SettingsMzMotionHourlyObservers
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ErrorSyncingLiveData
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.ISettingsMzMotionHourlyViewModel
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SettingsMzMotionHourlyMonthsTransferLiveData
import com.melsario.myzoneble.features.settings.settings_mz_motion.manage_hourly_data.view_model.SettingsMzMotionHourlyViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingsMzMotionManageModule {

    @SettingsMzMotionManageScope
    @Provides
    fun provideObservers(): ISettingsMzMotionHourlyObservers {
        return SettingsMzMotionHourlyObservers()
    }

    /**
     * The two LiveData arguments resolve to the scoped providers below, so the view model is given
     * the shared instances rather than fresh ones.
     */
    @SettingsMzMotionManageScope
    @Provides
    fun provideSettingsMzMotionManageViewModel(
        settingsMzMotionHourlyMonthsTransferLiveData: SettingsMzMotionHourlyMonthsTransferLiveData,
        errorSyncingLiveData: ErrorSyncingLiveData,
        repository: ISettingsMzMotionManageRepository
    ): ISettingsMzMotionHourlyViewModel {

        return SettingsMzMotionHourlyViewModel(
            settingsMzMotionHourlyMonthsTransferLiveData, errorSyncingLiveData, repository
        )
    }

    @SettingsMzMotionManageScope
    @Provides
    fun provideSettingsMzMotionHourlyMonthsTransferLiveData(): SettingsMzMotionHourlyMonthsTransferLiveData {
        return SettingsMzMotionHourlyMonthsTransferLiveData()
    }

    @SettingsMzMotionManageScope
    @Provides
    fun provideErrorSyncingLiveData(): ErrorSyncingLiveData {
        return ErrorSyncingLiveData()
    }
}
