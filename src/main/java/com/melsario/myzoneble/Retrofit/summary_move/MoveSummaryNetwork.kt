/*
 * Gson wrapper for the move summary reply; its data field holds the list of moves.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class MoveSummaryNetwork(
    @SerializedName("data") val data: List<Data>
)
