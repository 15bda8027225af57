package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

/**
 * One dated entry of the "all" list: a whole month's totals. Either field may be null.
 */
data class All(
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: AllValues?
)
