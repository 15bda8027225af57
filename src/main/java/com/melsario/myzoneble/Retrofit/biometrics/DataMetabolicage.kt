/*
 * Holds one dated reading parsed from JSON; Gson leaves absent keys null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataMetabolicage(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
