/*
 * One dated numeric reading; callers parse the date string themselves if needed.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataBonemass(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
