/*
 * Reads and stores the appearance settings: the match-system flag and the night mode.
 */
package com.melsario.myzoneble.features.settings_dark_mode

interface ISettingsAppearanceViewModel {
    fun isMatchSystem(): Boolean
    fun getNightMode(): Int
    fun setMatchSystem(matchSystem: Boolean)
    fun setNightMode(nightMode: Int)
}
