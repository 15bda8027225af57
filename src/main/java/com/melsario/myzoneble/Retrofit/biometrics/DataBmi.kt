/*
 * Gson target pairing a raw date string with a nullable Double value.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataBmi(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
