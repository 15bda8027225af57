/*
 * Holds one dated value from JSON; absent keys leave the fields null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataRecovery(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
