/*
 * One JSON entry with nullable date and numeric value, mapped by Gson.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataMusclemass(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
