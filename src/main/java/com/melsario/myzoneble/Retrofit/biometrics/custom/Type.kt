/*
 * Gson-mapped type entry holding a name, an integer value, a list of unit strings and one unit
 * number.
 */
package com.melsario.myzoneble.Retrofit.biometrics.custom

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: Int?,
    @SerializedName("units") val units: List<String>?,
    @SerializedName("unit") val unit: Int?
)
