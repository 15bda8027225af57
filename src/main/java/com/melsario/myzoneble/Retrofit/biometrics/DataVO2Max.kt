/*
 * Gson-bound entry of nullable date text and a nullable numeric value.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataVO2Max(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
