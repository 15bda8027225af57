/*
 * Lets the observer push a preferences value into the screen.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

interface ISettingsMZMotionView {
    fun setAvailabilityAndPreferences(preferences: MZMotionPreferences)
}
