/*
 * Implements the settings contract by reading and writing each switch state directly through
 * ISharedPreferencesApi. Nothing is cached, so every getter returns the latest stored value.
 */
package com.melsario.myzoneble.features.settings.main

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi

class SettingsViewModel(
        private val sharedPreferencesApi: ISharedPreferencesApi
) : ISettingsViewModel {

    override fun isHandUpDisplayEnabled(): Boolean = sharedPreferencesApi.isHandUpModeEnabled()
    override fun isTileAnimationsEnabled(): Boolean = sharedPreferencesApi.areTileAnimationsOn()
    override fun isGoogleAnalyticsEnabled(): Boolean = sharedPreferencesApi.googleAnalytics

    override fun handUpDisplayChanged(enabled: Boolean) {
        sharedPreferencesApi.setHandUpModeEnabled(enabled)
    }

    override fun tileAnimationsChanged(enabled: Boolean) {
        // The flag chooses between the separate enable and disable calls. The when covers both
        // Boolean values, so every change is stored.
        sharedPreferencesApi.run {
            when (enabled) {
                true -> enableTileAnimations()
                false -> disableTileAnimations()
            }
        }
    }

    override fun googleAnalyticsChanged(enabled: Boolean) {
        sharedPreferencesApi.googleAnalytics(enabled)
    }
}
