/*
 * Gson model for one entry of the "month" list in the stats response: a date string and its
 * counters, both nullable because JSON keys may be missing.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class Month(
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: MonthValues?
)
