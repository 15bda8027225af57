/*
 * Gson model for a response whose "data" field lists workout entries.
 */
package com.melsario.myzoneble.features.google_fit.network

import com.google.gson.annotations.SerializedName

data class FitWorkoutListResponse (

        @SerializedName("data")
        val data: List<FitWorkoutResponse>?
)
