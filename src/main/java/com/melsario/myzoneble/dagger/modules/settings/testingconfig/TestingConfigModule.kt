/*
 * Provides the testing configuration view model once per SettingsScope component. It builds its
 * own SharedPreferencesApi from MZApplication.getContext() rather than requesting
 * ISharedPreferencesApi, so it is a separate object from the one SettingsModule provides.
 */
package com.melsario.myzoneble.dagger.modules.settings.testingconfig

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.testingconfig.ITestingConfigViewModel
import com.melsario.myzoneble.features.settings.testingconfig.TestingConfigViewModel
import dagger.Module
import dagger.Provides

@Module
class TestingConfigModule {
    @Provides
    @SettingsScope
    fun provideTestingConfig(): ITestingConfigViewModel = TestingConfigViewModel(SharedPreferencesApi(MZApplication.getContext()))
}
