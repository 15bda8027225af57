/*
 * Converts a measured VO2 max into a percentile rating for the user's age and gender, and into the
 * age whose median value it matches, using fixed normative tables held in the companion. Both
 * paths take a row or column of a table and pass it with matching labels to interpolateData, then
 * round and clamp the result. interpolateData picks two neighbouring table points and
 * calculateLine fits the straight line through them. Results between points are therefore linear,
 * and inputs outside the table are extrapolated from the end pair. Gender and age are read from
 * the profile provider on each call.
 */
package com.melsario.myzoneble.features.zone_match.data

import com.melsario.myzoneble.Staticts.Gender
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import kotlin.math.roundToInt

class VO2MaxTestDerivedMetricsCalculator(private val profileProvider: IProfileProvider) {

    /**
     * Interpolates across the five bracket midpoints along the 50th-percentile row, then clamps to
     * 18..72. For example, male 40.0 lies between 42.4 (age 35) and 37.8 (age 45), which gives
     * about 40.2 and rounds to 40.
     */
    fun calculateAgeEquivalent(vo2Max: Double): Int {
        // Index 9 is the row paired with 50.0 in normativeDataPercentiles, and any gender other
        // than MALE uses the female table.
        val vo2MaxValues = when (profileProvider.gender) {
            Gender.MALE -> maleVo2NormativeData[9]
            else -> femaleVo2NormativeData[9]
        }
        // Midpoint age of each bracket
        val normativeDataAdjustedAgeBrackets = normativeDataAgeBrackets.map {
            // 20..29 gives 20 + 10 / 2.0 = 25.0, so the labels are 25, 35, 45, 55 and 65.
            it.start + (it.endInclusive + 1 - it.start) / 2.0
        }

        return interpolateData(normativeDataAdjustedAgeBrackets, vo2MaxValues, vo2Max)
            .roundToInt()
            .coerceAtMost(72)
            .coerceAtLeast(18)
    }

    /**
     * Rates against the profile's current age.
     */
    fun calculateValueRating(vo2Max: Double): Int =
        calculateValueRating(vo2Max, profileProvider.age)

    /**
     * The age is computed by calculateAgeAtDate from the given date and the profile's dob.
     */
    fun calculateValueRating(vo2Max: Double, date: String): Int =
        calculateValueRating(vo2Max, calculateAgeAtDate(date, profileProvider.dob))

    fun calculateValueRating(vo2Max: Double, age: Int): Int {
        val normativeVo2Data = when (profileProvider.gender) {
            Gender.MALE -> maleVo2NormativeData
            else -> femaleVo2NormativeData
        }
        // Ages below 20 or above 69 match no bracket and rate 0.
        val idx = normativeDataAgeBrackets.indexOfFirst { age in it }
        if (idx < 0) {
            return 0
        }

        // Takes that bracket's column: 19 values running from the 95th down to the 5th percentile.
        val vo2MaxData = normativeVo2Data.map { it[idx] }

        // For example, male, age 25, 45.0 falls between 46.5 (45th) and 44.9 (40th), which gives
        // about 40.3 and rounds to 40.
        return interpolateData(normativeDataPercentiles, vo2MaxData, vo2Max)
            .roundToInt()
            .coerceAtMost(100)
            .coerceAtLeast(0)
    }

    /**
     * Maps value onto labels and expects values to fall from first to last. A value at or below
     * the last entry uses the last pair, a value at or above the first entry uses the first pair,
     * and anything between uses the pair around it.
     */
    private fun interpolateData(labels: List<Double>, values: List<Double>, value: Double): Double {
        val line = if (value <= values.last()) {
            calculateLine(
                Pair(labels[labels.size - 2], labels[labels.size - 1]),
                Pair(values[values.size - 2], values[values.size - 1])
            )
        } else if (!(value >= values.first())) {
            // This is the first entry at or below value. Since value is below the first entry, idx
            // is at least 1, so it is paired with the entry above.
            val idx = values.indexOfFirst { it <= value }

            calculateLine(
                labels.getOrNull(idx - 1)?.let { it1 -> labels.getOrNull(idx)?.let { it2 -> Pair(it1, it2) } } ?: return 0.0,
                values.getOrNull(idx - 1)?.let { it1 -> values.getOrNull(idx)?.let { it2 -> Pair(it1, it2) } } ?: return 0.0
            )
        } else {
            // Reached when value is at or above the first entry, which extrapolates from the first
            // two points.
            calculateLine(Pair(labels[0], labels[1]), Pair(values[0], values[1]))
        }

        // The line gives label = m * value + c.
        return line.m * value + line.c
    }

    /**
     * Fits the line through (values.first, labels.first) and (values.second, labels.second), so a
     * table value maps to its label.
     */
    private fun calculateLine(labels: Pair<Double, Double>, values: Pair<Double, Double>): Line {
        val m = (labels.second - labels.first) / (values.second - values.first)
        val c = labels.first - m * values.first

        return Line(m, c)
    }

    data class Line(
        val m: Double,
        val c: Double
    )

    companion object {
        /**
         * Each table has 19 rows, one per entry of normativeDataPercentiles in the same order, and
         * 5 columns, one per age bracket. Values fall down each column.
         */
        val femaleVo2NormativeData = listOf(
            listOf(56.0, 45.8, 41.7, 35.9, 29.4),
            listOf(51.3, 41.4, 38.4, 32.0, 27.0),
            listOf(48.3, 39.3, 36.0, 30.2, 25.6),
            listOf(46.5, 37.5, 34.0, 28.6, 24.6),
            listOf(44.7, 36.1, 32.4, 27.6, 23.8),
            listOf(43.2, 34.6, 31.1, 26.8, 23.1),
            listOf(41.6, 33.5, 30.0, 26.0, 22.0),
            listOf(40.6, 32.2, 28.7, 25.2, 21.2),
            listOf(38.9, 31.2, 27.7, 24.4, 20.5),
            listOf(37.6, 30.2, 26.7, 23.4, 20.0),
            listOf(35.9, 29.3, 25.9, 22.7, 19.6),
            listOf(34.6, 28.2, 24.9, 21.8, 18.9),
            listOf(33.6, 27.4, 24.1, 21.2, 18.4),
            listOf(32.0, 26.4, 23.3, 20.6, 17.9),
            listOf(30.5, 25.3, 22.1, 19.9, 16.5),
            listOf(28.6, 24.1, 21.3, 18.3, 15.6),
            listOf(26.2, 22.5, 20.0, 18.3, 15.6),
            listOf(23.9, 20.9, 18.8, 17.3, 14.6),
            listOf(21.7, 19.0, 17.0, 16.0, 13.4)
        )
        val maleVo2NormativeData = listOf(
            listOf(66.3, 59.8, 55.6, 50.7, 43.0),
            listOf(61.8, 56.5, 52.1, 45.6, 40.3),
            listOf(59.3, 54.2, 49.3, 43.2, 38.2),
            listOf(57.1, 51.6, 46.7, 41.2, 36.1),
            listOf(55.2, 49.2, 45.0, 39.7, 34.5),
            listOf(53.7, 48.0, 43.9, 38.2, 32.9),
            listOf(52.1, 46.6, 42.1, 36.3, 31.6),
            listOf(50.2, 45.2, 40.3, 35.1, 30.5),
            listOf(49.0, 43.8, 38.9, 33.8, 29.1),
            listOf(48.0, 42.4, 37.8, 32.6, 28.2),
            listOf(46.5, 42.3, 36.7, 31.6, 27.2),
            listOf(44.9, 39.6, 35.7, 30.7, 26.6),
            listOf(43.5, 38.5, 34.6, 29.5, 25.7),
            listOf(41.9, 37.4, 33.3, 28.4, 24.6),
            listOf(40.1, 35.9, 31.9, 27.1, 23.7),
            listOf(38.1, 34.1, 30.5, 26.1, 22.4),
            listOf(35.4, 32.7, 29.0, 24.4, 21.2),
            listOf(32.1, 30.2, 26.8, 22.8, 19.8),
            listOf(29.0, 27.2, 24.2, 20.9, 17.4)
        )
        /**
         * Row labels for the tables, highest first, so they fall as the table values fall.
         */
        val normativeDataPercentiles = listOf(
            95.0,
            90.0,
            85.0,
            80.0,
            75.0,
            70.0,
            65.0,
            60.0,
            55.0,
            50.0,
            45.0,
            40.0,
            35.0,
            30.0,
            25.0,
            20.0,
            15.0,
            10.0,
            5.0
        )
        /**
         * Column order of the tables.
         */
        val normativeDataAgeBrackets: List<ClosedRange<Int>> = listOf(
            20..29,
            30..39,
            40..49,
            50..59,
            60..69
        )
    }
}
