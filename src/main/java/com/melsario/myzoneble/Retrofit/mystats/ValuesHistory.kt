/*
 * Gson model of one day's history counters. The mapper turns any null meps, calories or moves into
 * 0.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class ValuesHistory(
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("moves")
    val moves: Int?
)
