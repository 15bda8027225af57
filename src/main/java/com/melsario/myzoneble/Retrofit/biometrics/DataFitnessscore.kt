/*
 * Nullable date string and Double value, read by Gson from "date" and "value".
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataFitnessscore(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
