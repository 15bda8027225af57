/*
 * Gson-mapped JSON entry pairing a nullable date with a nullable Double.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataRhr(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
