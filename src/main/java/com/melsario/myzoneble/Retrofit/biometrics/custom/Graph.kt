/*
 * One Gson-mapped chart point: a float value, a date string and a count.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class Graph(
    @SerializedName("value") val value: Float?,
    @SerializedName("date") val date: String?,
    @SerializedName("count") val count: Int?
) {
}
