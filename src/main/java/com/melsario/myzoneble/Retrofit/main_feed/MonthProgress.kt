/*
 * Gson model of a month-progress reply; getUserMonthlyMeps reads its value, treating null as 0.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

data class MonthProgress(@SerializedName("rank") val rank: Int?,
                         @SerializedName("plus") val plus: Int?,
                         @SerializedName("value") val value: Int?)
