/*
 * Keeps the date as an unparsed string next to a Double value.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataBodyfat(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
