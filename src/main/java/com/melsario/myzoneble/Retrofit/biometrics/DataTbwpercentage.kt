/*
 * Holds a JSON "date" and "value" pair; Gson nulls absent keys.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataTbwpercentage(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
