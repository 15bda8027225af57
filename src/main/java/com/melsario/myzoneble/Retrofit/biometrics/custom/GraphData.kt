/*
 * Top-level Gson reply for one chart, carrying a title, unit label and days string, with the axis
 * settings and points nested in Data.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class GraphData(
    @SerializedName("title") val title: String?,
    @SerializedName("unitLabel") val unitLabel: String?,
    @SerializedName("days") val days: String?,
    @SerializedName("data") val data: Data?
)
