/*
 * Gson model holding week, month and year values for MEP, calories and moves, plus year, week and
 * all fields. Every value is a nullable string, so callers must parse any numbers themselves and
 * handle keys that are absent.
 */
package com.melsario.myzoneble.Retrofit.moves

import com.google.gson.annotations.SerializedName

data class HeadlineFigures(
    @SerializedName("weekMEP") val weekMEP: String?,
    @SerializedName("monthMEP") val monthMEP: String?,
    @SerializedName("yearMEP") val yearMEP: String?,
    @SerializedName("weekCalorie") val weekCalorie: String?,
    @SerializedName("monthCalorie") val monthCalorie: String?,
    @SerializedName("yearCalorie") val yearCalorie: String?,
    @SerializedName("weekMoves") val weekMoves: String?,
    @SerializedName("monthMoves") val monthMoves: String?,
    @SerializedName("yearMoves") val yearMoves: String?,
    @SerializedName("year") val year: String?,
    @SerializedName("week") val week: String?,
    @SerializedName("all") val all: String?
)
