/*
 * Gson fills date and value from matching keys, leaving absent ones null.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.google.gson.annotations.SerializedName

data class DataBodyfatpercentage(
    @SerializedName("date")
    val date: String?,
    @SerializedName("value")
    val value: Double?
)
