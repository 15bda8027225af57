/*
 * Gson model pairing a date string with its Values; both may be null.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class Week(
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: Values?
)
