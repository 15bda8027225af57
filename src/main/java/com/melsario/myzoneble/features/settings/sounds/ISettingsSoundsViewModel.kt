/*
 * The sound settings screen uses this contract: read-only properties give the current values, and
 * each Changed method stores a new one.
 */
package com.melsario.myzoneble.features.settings.sounds

interface ISettingsSoundsViewModel {

    val isSoundOn: Boolean

    val isZoneChangedVoiceAlertsSelected: Boolean

    val isZoneMatchVoiceAlertsSelected: Boolean

    val beepVolume: Int

    val numberOfBeeps: Int

    fun soundChanged(on: Boolean)

    fun zoneChangedVoiceAlertsChanged(selected: Boolean)

    fun zoneMatchVoiceAlertsChanged(selected: Boolean)

    fun beepVolumeChanged(value: Int)

    fun numberOfBeepsChanged(value: Int)
}
