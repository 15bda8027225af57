/*
 * Provides the appearance settings view model, backed by a SharedPreferencesApi built on the
 * application context. Under SettingsScope, one view model is reused across the scope's
 * injections.
 */
package com.melsario.myzoneble.dagger.modules.settings

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings_dark_mode.ISettingsAppearanceViewModel
import com.melsario.myzoneble.features.settings_dark_mode.SettingsAppearanceViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingsAppearanceModule {

    @SettingsScope
    @Provides
    fun provideAppearanceViewModel(): ISettingsAppearanceViewModel {
       return SettingsAppearanceViewModel(SharedPreferencesApi(MZApplication.getContext()))
    }
}
