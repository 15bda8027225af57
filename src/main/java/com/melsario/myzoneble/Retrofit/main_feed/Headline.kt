/*
 * Holds weekly, monthly and yearly MEP, calorie and move counts, plus year, week and all values,
 * read from JSON by Gson.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable Int, so a key missing from the JSON leaves null rather than zero, and
 * callers must check before doing arithmetic.
 */
data class Headline(
    @SerializedName("weekMEP")
    val weekMEP: Int?,
    @SerializedName("monthMEP")
    val monthMEP: Int?,
    @SerializedName("yearMEP")
    val yearMEP: Int?,
    @SerializedName("weekCalorie")
    val weekCalorie: Int?,
    @SerializedName("monthCalorie")
    val monthCalorie: Int?,
    @SerializedName("yearCalorie")
    val yearCalorie: Int?,
    @SerializedName("weekMoves")
    val weekMoves: Int?,
    @SerializedName("monthMoves")
    val monthMoves: Int?,
    @SerializedName("yearMoves")
    val yearMoves: Int?,
    @SerializedName("year")
    val year: Int?,
    @SerializedName("week")
    val week: Int?,
    @SerializedName("all")
    val all: Int?)
