/*
 * Gson fills date and value from JSON keys; either may be null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataMinerals(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
