/*
 * Drives a current-zone card and a next-zone card from an elapsed time. Each updateViews call
 * resolves the time through getZone. It then colours the current card and shows its countdown. In
 * a segment's last 30 seconds it also shows the next zone's card, and it beeps through the sound
 * helper when five or fewer seconds remain. The lastUpdate field stops times that do not advance
 * from repainting or beeping again.
 */
package com.melsario.myzoneble.features.zonematchprescription

import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.melsario.myzoneble.Utils.getMinuteSecondsText
import com.melsario.myzoneble.zones.Zones

class ZoneMatchPrescriptionDisplay (private val zoneMatchPrescription: ZoneMatchPrescription, private val currentZoneCard: CardView, private val currentZoneText: TextView, private val nextZoneCard: CardView, private val zoneMatchPrescriptionSound: ZoneMatchPrescriptionSound) {

    /**
     * Highest time handled so far; starting at -1 lets time 0 through once.
     */
    private var lastUpdate = -1

    // Resolves the zone active at the given time, the seconds left in it and the zone that follows.
    private fun getZone(time: Int) : ZoneAndRemainingZoneTime {

        // Times outside 1..duration yield remaining -1, which hides both cards.
        if (time > zoneMatchPrescription.duration || time <= 0)
            return ZoneAndRemainingZoneTime(Zones.INVALID_ZONE, -1, null)

        // The last line runs to the end with no next zone: starts 1, 60, 120, duration 180, time
        // 150 give 30 left.
        if (zoneMatchPrescription.lines.last().start <= time)
            return ZoneAndRemainingZoneTime(Zones.getZoneByIndex(zoneMatchPrescription.lines.last().zone), zoneMatchPrescription.duration - time, null)

        // Finds the first line starting after time, so lines must be in ascending start order.
        var index = -1
        for ((i, line) in zoneMatchPrescription.lines.withIndex()) {
            if (line.start > time) {
                index = i; break
            }
        }

        val currentZone = Zones.getZoneByIndex(zoneMatchPrescription.lines[index-1].zone)
        val zoneRemainingTime = zoneMatchPrescription.lines[index].start - time
        val nextZone = Zones.getZoneByIndex(zoneMatchPrescription.lines[index].zone)

        return ZoneAndRemainingZoneTime(currentZone, zoneRemainingTime, nextZone)
    }

    fun updateViews(time: Int) {

        Log.v("zm_prescription", "time: $time")

        // Only a strictly later time redraws or beeps.
        if (time > lastUpdate) {

            lastUpdate = time

            val zone = getZone(time)

            Log.v("zm_prescription", "${zone.currentZone.name}: ${zone.zoneRemainingTime}")

            if (zone.currentZone != Zones.INVALID_ZONE) {
                currentZoneCard.setCardBackgroundColor(ContextCompat.getColor(currentZoneCard.context, zone.currentZone.backgroundColorResources))
                currentZoneCard.visibility = View.VISIBLE

                currentZoneText.text = getMinuteSecondsText(zone.zoneRemainingTime)
                currentZoneText.setTextColor(ContextCompat.getColor(currentZoneText.context, zone.currentZone.textColorResource))
            }
            else
                currentZoneCard.visibility = View.INVISIBLE


            if (0 <= zone.zoneRemainingTime && zone.zoneRemainingTime < 31) {

                if (0 <= zone.zoneRemainingTime && zone.zoneRemainingTime < 6)
                    zoneMatchPrescriptionSound.beep()

                if (zone.nextZone != null) {
                    nextZoneCard.setCardBackgroundColor(ContextCompat.getColor(nextZoneCard.context, zone.nextZone.backgroundColorResources))
                    nextZoneCard.visibility = View.VISIBLE
                }
            }
            else
               nextZoneCard.visibility = View.INVISIBLE
        }
        else if (time < 0) {
            currentZoneCard.visibility = View.INVISIBLE
            nextZoneCard.visibility = View.INVISIBLE
        }
    }

    /**
     * Time equal to duration still counts as running.
     */
    fun isFinished(time: Int) = time > zoneMatchPrescription.duration
}
