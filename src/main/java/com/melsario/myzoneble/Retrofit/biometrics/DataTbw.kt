/*
 * One dated JSON reading; Gson leaves missing keys as null here.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataTbw(
        @SerializedName("date") val date: String?,
        @SerializedName("value") val value: Double?
)
