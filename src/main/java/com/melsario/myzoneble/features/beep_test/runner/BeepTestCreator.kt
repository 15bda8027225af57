/*
 * Builds the 23 levels of a shuttle run for a given shuttle length. Level speed starts at 8.5 km/h
 * and rises 0.5 km/h per level, and the finished table is logged.
 */
package com.melsario.myzoneble.features.beep_test.runner

import android.util.Log
import com.melsario.myzoneble.features.beep_test.BeepTestLevel

object BeepTestCreator {

    private const val levels = 23
    private const val initialSpeedKph = 8.5

    fun createLevels(shuttleDistanceMeters: Int): List<BeepTestLevel> {
        val beepTest = mutableListOf<BeepTestLevel>()

        for (level in 1..levels) {
            val speedKph = getSpeed(level)
            val shuttleDistanceKm = shuttleDistanceMeters / 1000.0
            val speedKmpMs = speedKph / shuttleDistanceKm


            // For a 20 m shuttle at level 1, 8.5 / 0.02 = 425 shuttles an hour, so each shuttle
            // lasts 3,600,000 / 425 ≈ 8470.6 ms.
            val shuttleTime = (60 * 60 * 1000) / speedKmpMs

            // This is the count of shuttles in one minute, rounded: 8470.6 ms gives 7.08, so 7,
            // and level 2 (8000 ms) gives 7.5, so 8.
            val endLevelTime = (60 * 1000) / shuttleTime

            beepTest.add(BeepTestLevel(Math.round(endLevelTime).toInt(), shuttleTime.toLong()))
        }

        beepTest.forEachIndexed { index, level -> Log.v("beep_test", "level: ${index + 1} speed: ${initialSpeedKph + (index * 0.5)} shuttles: ${level.shuttles} shuttle time: ${level.shuttleTimeMillis} total time: ${level.shuttles * level.shuttleTimeMillis}") }

        return beepTest
    }

    fun getSpeed(level: Int) = initialSpeedKph + ((level - 1) * 0.5)
}
