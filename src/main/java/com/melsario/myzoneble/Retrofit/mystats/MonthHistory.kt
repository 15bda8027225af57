/*
 * Gson model for one entry of the history "month" list; its values hold nullable meps, calories
 * and moves.
 */
package com.melsario.myzoneble.Retrofit.mystats

import com.google.gson.annotations.SerializedName

data class MonthHistory(
    @SerializedName("date")
    val date: String?,
    @SerializedName("values")
    val values: ValuesHistory?
)
