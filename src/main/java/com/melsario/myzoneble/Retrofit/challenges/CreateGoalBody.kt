/*
 * Carries a goal's token, title, start and end dates as strings, and two integer values, which
 * Gson writes out under the annotated keys.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class CreateGoalBody(
    @SerializedName("token")val token: String,
    @SerializedName("title")val title: String,
    @SerializedName("startDate")val startDate: String,
    @SerializedName("endDate")val endDate: String,
    @SerializedName("endValue")val endValue: Int,
    @SerializedName("goalType")val goalType: Int,
)
