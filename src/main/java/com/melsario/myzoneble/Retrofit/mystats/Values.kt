/*
 * Gson model of three nullable counters, meps, calories and moves. Each is null when its JSON key
 * is absent.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("moves")
    val moves: Int?
)
