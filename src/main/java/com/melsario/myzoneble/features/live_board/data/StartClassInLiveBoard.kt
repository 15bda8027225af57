/*
 * Gson-mapped payload for starting a class on the live board. Every field is nullable, so any key
 * missing from the JSON comes back as null.
 */
package com.melsario.myzoneble.features.live_board.data

import com.google.gson.annotations.SerializedName

data class StartClassInLiveBoard(
    @SerializedName("classMessageType")
    val classMessageType: String?,
    @SerializedName("dateTime")
    val dateTime: String?,
    @SerializedName("dateTimeUtc")
    val dateTimeUtc: Long?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("instanceGuid")
    val instanceGuid: String?,
    @SerializedName("newLiveBoardId")
    val newLiveBoardId: Int?,
    @SerializedName("schedGuid")
    val schedGuid: String?,
    @SerializedName("zmGuid")
    val zmGuid: String?,
    @SerializedName("zmName")
    val zmName: String?
)
