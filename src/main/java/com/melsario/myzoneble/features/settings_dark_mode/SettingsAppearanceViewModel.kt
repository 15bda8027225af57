/*
 * Implements the appearance settings by passing each call straight to ISharedPreferencesApi. It
 * keeps no state of its own, so values persist only through that API.
 */
package com.melsario.myzoneble.features.settings_dark_mode

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi

class SettingsAppearanceViewModel(
    private val sharedPreferencesApi: ISharedPreferencesApi,
) : ISettingsAppearanceViewModel {
    override fun isMatchSystem(): Boolean {
        return sharedPreferencesApi.isNightModeMatchSystemByDefault()
    }

    override fun getNightMode(): Int {
        return sharedPreferencesApi.getNightMode()
    }

    override fun setMatchSystem(matchSystem: Boolean) {
        sharedPreferencesApi.setNightModeMatchSystem(matchSystem)
    }

    override fun setNightMode(nightMode: Int) {
        sharedPreferencesApi.setNightMode(nightMode)
    }
}
