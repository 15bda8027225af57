/*
 * View model contract: observers receive preference values, and the setters store the motion and
 * upload choices.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import androidx.lifecycle.Observer

interface ISettingsMZMotionViewModel {
    val getMZMotionPreferences: Unit
    fun addPreferencesObserver(observer: Observer<MZMotionPreferences>)
    fun removePreferencesObserver(observer: Observer<MZMotionPreferences>)
    fun setUseMzMotion(use: Boolean)
    fun setAutomaticUploads(autoUpload: Boolean)
}
