/*
 * Keeps one observer instance that forwards preferences to the attached view, so add and remove
 * calls receive the same object.
 */
package com.melsario.myzoneble.features.settings.settings_mz_motion

import androidx.lifecycle.Observer

class SettingsMZMotionObservers : ISettingsMZMotionObservers {

    /**
     * Must be set by attachView before any value arrives; as a lateinit property, it throws if
     * read before then.
     */
    lateinit var view: ISettingsMZMotionView

    override fun attachView(view: ISettingsMZMotionView) {
        this.view = view
    }

    private val preferencesObserver = object : Observer<MZMotionPreferences> {
        override fun onChanged(data: MZMotionPreferences) {
            // Null values are skipped.
            data?.let { view.setAvailabilityAndPreferences(it) }
        }
    }

    override fun preferencesObserver(): Observer<MZMotionPreferences> {
        return preferencesObserver
    }
}
