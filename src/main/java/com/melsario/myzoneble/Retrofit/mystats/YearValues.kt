/*
 * Gson model of three nullable counters, meps, calories and moves, filled by name from the JSON
 * keys of the same names.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class YearValues(
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("moves")
    val moves: Int?
)
