/*
 * Gson-mapped chart settings: a gridline flag, min and max bounds, a y-axis string and a list of
 * Graph points, any of which may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("gridlines") val gridlines: Boolean?,
    @SerializedName("min") val min: Int?,
    @SerializedName("max") val max: Int?,
    @SerializedName("yaxis") val yaxis: String?,
    @SerializedName("graph") val graph: List<Graph>?
)
