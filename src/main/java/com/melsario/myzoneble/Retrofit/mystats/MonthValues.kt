/*
 * Gson model for the meps, calories and moves totals; any key missing from the JSON stays null.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class MonthValues(
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("moves")
    val moves: Int?
)
