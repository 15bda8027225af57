package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

/**
 * Same shape as YearValues; absent keys stay null after Gson parsing.
 */
data class AllValues(
    @SerializedName("meps")
    val meps: Int?,
    @SerializedName("calories")
    val calories: Int?,
    @SerializedName("moves")
    val moves: Int?
)
