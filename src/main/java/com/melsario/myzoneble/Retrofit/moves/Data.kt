/*
 * Gson model for a moves response payload, holding a nullable move list and a nullable lastStart
 * string.
 */
package com.melsario.myzoneble.Retrofit.moves

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("moves") val moves: List<Move>?,
    @SerializedName("lastStart") val lastStart: String?
)
