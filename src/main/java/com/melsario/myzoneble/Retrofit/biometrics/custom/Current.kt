/*
 * Gson-mapped record of one metric's float value, integer key, last-updated string and type
 * number; any field missing from the JSON becomes null.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class Current(
    @SerializedName("metric") val metric: String?,
    @SerializedName("value") val value: Float?,
    @SerializedName("key") val key: Int?,
    @SerializedName("lastUpdated") val lastUpdated: String?,
    @SerializedName("type") val type: Int?
)
