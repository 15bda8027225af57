/*
 * Implements the sound settings view model as a thin layer over ISharedPreferencesApi with no
 * cached state. Every getter reads preferences afresh, and every change writes through at once.
 */
package com.melsario.myzoneble.features.settings.sounds

import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi

class SettingsSoundsViewModel(
    private val sharedPreferencesApi: ISharedPreferencesApi,
) : ISettingsSoundsViewModel {

    override val isSoundOn: Boolean
        get() = sharedPreferencesApi.isSoundOn()

    override val isZoneChangedVoiceAlertsSelected: Boolean
        get() = sharedPreferencesApi.isZoneChangedVoiceOn()

    override val isZoneMatchVoiceAlertsSelected: Boolean
        get() = sharedPreferencesApi.isZoneMatchVoiceOn()

    override val beepVolume: Int
        get() = sharedPreferencesApi.getBeepsVolume() * 10

    override val numberOfBeeps: Int
        get() = sharedPreferencesApi.getNumberOfBeeps()

    override fun soundChanged(on: Boolean) {
        sharedPreferencesApi.setSoundOn(on)
    }

    override fun zoneChangedVoiceAlertsChanged(selected: Boolean) {
        // Enable and disable are separate preference calls, chosen by the switch state.
        if (selected) {
            sharedPreferencesApi.enableZoneChangedVoice()
        } else {
            sharedPreferencesApi.disableZoneChangedVoice()
        }
    }

    override fun zoneMatchVoiceAlertsChanged(selected: Boolean) {
        if (selected) {
            sharedPreferencesApi.enableZoneMatchVoice()
        } else {
            sharedPreferencesApi.disableZoneMatchVoice()
        }
    }

    override fun beepVolumeChanged(value: Int) {
        // Integer division drops the remainder, so progress 75 saves 7 and reads back as 70.
        sharedPreferencesApi.saveBeepsVolume(value / 10)
    }

    override fun numberOfBeepsChanged(value: Int) {
        sharedPreferencesApi.saveBeepsNumber(value)
    }

}
