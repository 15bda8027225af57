package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON "date" and "value" keys; both may be null.
 */
data class DataWeight(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
