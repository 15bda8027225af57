package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

/**
 * Same shape as Week, but values maps to YearValues.
 */
data class Year(
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: YearValues?
)
