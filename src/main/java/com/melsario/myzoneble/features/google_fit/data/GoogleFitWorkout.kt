/*
 * Holds one workout as exchanged with Google Fit: heart-rate samples, start and end, calories, a
 * guid, an optional max heart rate, and heart points derived from meps. The secondary constructor
 * builds it from a Chart and a FitWorkoutResponse, converting each effort percentage into beats
 * per minute and parsing both date strings with the shared formatter.
 */
package com.melsario.myzoneble.features.google_fit.data

import com.melsario.myzoneble.ViewModels.Charts.Chart
import com.melsario.myzoneble.features.google_fit.network.FitWorkoutResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

const val HEART_POINTS_PER_MEP = 0.462

class GoogleFitWorkout(
    val heartRateSamples: List<Int>,
    val startDate: Date?,
    val endDate: Date?,
    meps: Int?,
    val caloriesBurned: Int?,
    val guid: String?,
    val maxHeartRate: Int?
) {
    /**
     * Scales meps by HEART_POINTS_PER_MEP: meps 10 gives 4.62, and null meps leaves heartPoints
     * null.
     */
    val heartPoints = meps?.let { it * HEART_POINTS_PER_MEP }

    constructor(chart: Chart, workoutData: FitWorkoutResponse, maxHeartRate: Int) :
            this(
                chart.values.map { it.effortToHeartRate(maxHeartRate) },
                workoutData.start?.let { dateFormatter.parse(it) },
                workoutData.end?.let { dateFormatter.parse(it) },
                workoutData.meps,
                workoutData.calories,
                workoutData.guid,
                maxHeartRate
            )

    /**
     * True when either duration is unknown or the other workout lasts strictly longer: 30 versus
     * 45 minutes gives true, while equal durations give false.
     */
    fun shouldReplace(other: GoogleFitWorkout): Boolean {
        val durationMillis = getDurationMillis()
        val otherDurationMillis = other.getDurationMillis()

        return (durationMillis == null || otherDurationMillis == null || otherDurationMillis > durationMillis)
    }

    private fun getDurationMillis(): Long? {
        if (startDate == null || endDate == null) return null

        return endDate.time - startDate.time
    }

    companion object {
        /**
         * parse throws ParseException for any string that does not match this pattern.
         */
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

        // converts an effort percentage into beats per minute
        private fun Byte.effortToHeartRate(maxHeartRate: Int) =
            (this / 100.0 * maxHeartRate).roundToInt()
    }
}
