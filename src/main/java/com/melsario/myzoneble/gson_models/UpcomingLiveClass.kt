/*
 * Gson model for one upcoming live class; every field has a default, so keys missing from the JSON
 * keep these values.
 */
package com.melsario.myzoneble.gson_models

import com.google.gson.annotations.SerializedName

/**
 * The "sv" key maps to vimeoUrl, which stays null when that key is missing.
 */
data class UpcomingLiveClass(
    @SerializedName("className")
    val className: String = "",
    @SerializedName("durationMins")
    val durationMins: Long = -1,
    @SerializedName("dateTimeUTC")
    val timestampUTC: Long = 0,
    @SerializedName("bookingGUID")
    val bookingGUID: String = "",
    @SerializedName("liveBoardId")
    val liveBoardId: Int = 0,
    @SerializedName("links")
    val links: List<String> = emptyList(),
    @SerializedName("sv")
    val vimeoUrl: String? = null
)
