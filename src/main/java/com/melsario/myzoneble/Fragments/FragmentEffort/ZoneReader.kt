/*
 * Speaks the new zone aloud when it changes, if the zone-change voice setting is on. The last
 * spoken zone is kept in process-wide state.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.content.Context
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.TextReader
import com.melsario.myzoneble.R
import com.melsario.myzoneble.zones.Zones

object ZoneReader {

    private var currentZone = Zones.INVALID_ZONE

    fun setCurrentZone(context: Context?, zone: Zones) {
        if (context != null) {
            val textReader: TextReader = TextReader.getInstance(context)
            // INVALID_ZONE is never spoken. currentZone only advances while voice is on, so a zone
            // reached while it was off is still announced on the first call after voice is turned
            // back on.
            if (zone !== currentZone && zone !== Zones.INVALID_ZONE) {
                val sharedPreferencesApi = SharedPreferencesApi(context)
                if (sharedPreferencesApi.isZoneChangedVoiceOn) {
                    currentZone = zone
                    val string = context.getString(
                        R.string.your_current_zone,
                        context.getString(zone.zoneNameResource)
                    )
                    textReader.speak(string, 0)
                }
            }
        }
    }
}
