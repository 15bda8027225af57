/*
 * Gson root of the monthly history response: one nullable list whose entries are read in order,
 * one per day.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class MyStatsHistoryApi(
    @SerializedName("month")
    val month: List<MonthHistory>?
)
