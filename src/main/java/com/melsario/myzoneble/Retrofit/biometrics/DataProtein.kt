/*
 * Gson maps JSON "date" and "value" keys here; both are nullable.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataProtein(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
