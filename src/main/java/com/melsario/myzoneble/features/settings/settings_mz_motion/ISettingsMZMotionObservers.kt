/*
 * Holds the attached view and hands out the observer that pushes preferences to it.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import androidx.lifecycle.Observer

interface ISettingsMZMotionObservers {
    fun attachView(settingsMzMotionView: ISettingsMZMotionView)
    fun preferencesObserver(): Observer<MZMotionPreferences>
}
