/*
 * Supplies the settings screens' view models inside a SettingsScope component, all built on one
 * shared-preferences API. Every provider here is scoped, so Dagger creates the
 * ISharedPreferencesApi once per component. It passes that same instance to the main, moves and
 * sounds view models, and each of those is also created only once per component.
 */
package com.melsario.myzoneble.dagger.modules.settings

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.SettingsScope
import com.melsario.myzoneble.features.settings.main.ISettingsViewModel
import com.melsario.myzoneble.features.settings.main.SettingsViewModel
import com.melsario.myzoneble.features.settings.moves.ISettingsMovesViewModel
import com.melsario.myzoneble.features.settings.moves.SettingsMovesViewModel
import com.melsario.myzoneble.features.settings.sounds.ISettingsSoundsViewModel
import com.melsario.myzoneble.features.settings.sounds.SettingsSoundsViewModel
import dagger.Module
import dagger.Provides

@Module
class SettingsModule {

    /**
     * Dagger resolves every ISharedPreferencesApi parameter below to this one scoped instance, so
     * all three settings view models share it.
     */
    @Provides
    @SettingsScope
    fun provideSharedPreferencesApi(): ISharedPreferencesApi = SharedPreferencesApi(MZApplication.getContext())

    @Provides
    @SettingsScope
    fun provideSettingsViewModel(sharedPreferencesApi: ISharedPreferencesApi): ISettingsViewModel = SettingsViewModel(sharedPreferencesApi)

    @Provides
    @SettingsScope
    fun provideSettingsMovesViewModel(sharedPreferencesApi: ISharedPreferencesApi): ISettingsMovesViewModel = SettingsMovesViewModel(sharedPreferencesApi)

    @Provides
    @SettingsScope
    fun provideSettingsSoundsViewModel(sharedPreferencesApi: ISharedPreferencesApi): ISettingsSoundsViewModel = SettingsSoundsViewModel(sharedPreferencesApi)

}
