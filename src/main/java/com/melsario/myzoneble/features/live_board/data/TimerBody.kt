/*
 * Gson body carrying rest, active and start integers under those same JSON keys.
 */
package com.melsario.myzoneble.features.live_board.data

import com.google.gson.annotations.SerializedName

data class TimerBody(
    @SerializedName("rest")
    val rest: Int,
    @SerializedName("active")
    val active: Int,
    @SerializedName("start")
    val start : Int
)
