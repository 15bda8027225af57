/*
 * Gson model for one workout entry: start and end strings, meps, calories, guid, heart-rate
 * averages and peaks, and average effort; any field may be null when missing.
 */
package com.melsario.myzoneble.features.google_fit.network

import com.google.gson.annotations.SerializedName

data class FitWorkoutResponse(

        @SerializedName("start")
        val start: String?,

        @SerializedName("end")
        val end: String?,

        @SerializedName("meps")
        val meps: Int?,

        @SerializedName("calories")
        val calories: Int?,

        @SerializedName("guid")
        val guid: String?,

        @SerializedName("avgHR")
        val averageHeartRate: Int?,

        @SerializedName("peakHR")
        val peakHeartRate: Int?,

        @SerializedName("avgEffort")
        val averageEffort: Int?
)
