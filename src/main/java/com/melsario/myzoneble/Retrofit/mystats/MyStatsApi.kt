/*
 * Gson root of the stats response, with four optional lists keyed "week", "month", "year" and
 * "all". Any list is null when its key is absent. The network mapper reads only the "month" and
 * "all" lists.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class MyStatsApi(
    @SerializedName("week")
    val week: List<Week>?,
    @SerializedName("month")
    val month: List<Month>?,
    @SerializedName("year")
    val year: List<Year>?,
    @SerializedName("all")
    val all: List<All>?
)
