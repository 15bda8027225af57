/*
 * One dated reading from JSON; either field may arrive as null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataVisceralfat(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
