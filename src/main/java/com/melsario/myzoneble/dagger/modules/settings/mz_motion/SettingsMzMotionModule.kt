/*
 * Provides the motion settings observers and view model, along with the sensors API,
 * shared-preferences API and preferences LiveData the view model is built from. None of the
 * providers carries a scope, so each injection request yields new objects. The view model's
 * MZMotionPreferencesLiveData is therefore a separate instance from any
 * MZMotionPreferencesLiveData injected elsewhere.
 */
package com.melsario.myzoneble.dagger.modules.settings.mz_motion

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.sensors_api.ISensorsApi
import com.melsario.myzoneble.AppApiModel.sensors_api.SensorsApi
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.settings.settings_mz_motion.ISettingsMZMotionObservers
import com.melsario.myzoneble.features.settings.settings_mz_motion.ISettingsMZMotionViewModel
import com.melsario.myzoneble.features.settings.settings_mz_motion.MZMotionPreferencesLiveData
import com.melsario.myzoneble.features.settings.settings_mz_motion.SettingsMZMotionObservers
import com.melsario.myzoneble.features.settings.settings_mz_motion.SettingsMZMotionViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingsMzMotionModule {

    @Provides
    fun provideSettingsMzMotion() : ISettingsMZMotionObservers{
        return SettingsMZMotionObservers()
    }

    /**
     * Its three arguments resolve to the unscoped providers below. Building one view model
     * therefore also builds a fresh SensorsApi and SharedPreferencesApi on the application
     * context.
     */
    @Provides
    fun provideSettingsMzMotionViewModel(sensorsApi: ISensorsApi, sharedPreferencesApi : ISharedPreferencesApi, mzMotionPreferencesLiveData: MZMotionPreferencesLiveData) : ISettingsMZMotionViewModel{
        return SettingsMZMotionViewModel(sensorsApi, sharedPreferencesApi, mzMotionPreferencesLiveData)
    }

    @Provides
    fun provideSensorsApi(): ISensorsApi {
        return SensorsApi(MZApplication.getContext())
    }

    @Provides
    fun provideSharedPreferencesApi(): ISharedPreferencesApi {
        return SharedPreferencesApi( MZApplication.getContext())
    }

    @Provides
    fun provideMzMotionPreferencesLiveData(): MZMotionPreferencesLiveData {
        return MZMotionPreferencesLiveData()
    }
}
