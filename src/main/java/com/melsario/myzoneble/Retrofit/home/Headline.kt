/*
 * Gson model of the headline block in the Home response, holding integer MEP, calorie and move
 * totals for the week, month and year, plus the year, week and all counts. Every field is
 * nullable, so a key missing from the JSON stays null.
 */
package com.melsario.myzoneble.Retrofit.home

import com.google.gson.annotations.SerializedName

data class Headline(
        @SerializedName("weekMEP") val weekMEP: Int?,
        @SerializedName("monthMEP") val monthMEP: Int?,
        @SerializedName("yearMEP") val yearMEP: Int?,
        @SerializedName("weekCalorie") val weekCalorie: Int?,
        @SerializedName("monthCalorie") val monthCalorie: Int?,
        @SerializedName("yearCalorie") val yearCalorie: Int?,
        @SerializedName("weekMoves") val weekMoves: Int?,
        @SerializedName("monthMoves") val monthMoves: Int?,
        @SerializedName("yearMoves") val yearMoves: Int?,
        @SerializedName("year") val year: Int?,
        @SerializedName("week") val week: Int?,
        @SerializedName("all") val all: Int?
)
