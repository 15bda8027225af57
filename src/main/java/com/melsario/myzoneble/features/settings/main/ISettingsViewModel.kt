/*
 * Contract between the settings screen and its view model: three getters for switch states and
 * three setters for their changes.
 */
package com.melsario.myzoneble.features.settings.main

interface ISettingsViewModel {
    fun isHandUpDisplayEnabled(): Boolean
    fun isTileAnimationsEnabled(): Boolean
    fun isGoogleAnalyticsEnabled(): Boolean
    fun handUpDisplayChanged(enabled: Boolean)
    fun tileAnimationsChanged(enabled: Boolean)
    fun googleAnalyticsChanged(enabled: Boolean)
}
