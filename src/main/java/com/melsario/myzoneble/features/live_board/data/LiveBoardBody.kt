/*
 * Request body describing one user's workout tile on a live board, with wire names fixed by the
 * annotations.
 */
package com.melsario.myzoneble.features.live_board.data

import com.google.gson.annotations.SerializedName

/**
 * The type defaults to "tile" unless given. Every other field must be supplied, though guid is the
 * only nullable one.
 */
data class LiveBoardBody(

    @SerializedName("type")
    val type: String = "tile",

    @SerializedName("currentUTC")
    val currentUTC: String,

    @SerializedName("liveBoardId")
    val liveBoardId: Int,

    @SerializedName("beltNumber")
    val beltNumber: Int,

    @SerializedName("calories")
    val calories: Int,

    @SerializedName("effort")
    val effort: Int,

    @SerializedName("heartRate")
    val heartRate: Int,

    @SerializedName("meps")
    val meps: Int,

    @SerializedName("nickname")
    val nickname: String,

    @SerializedName("zone")
    val zone: Int,

    @SerializedName("guid")
    val guid: Long?
)
