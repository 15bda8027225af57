/*
 * Gson model of one spot: a numeric label that cannot change, plus flags that can.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

/**
 * The me flag is a nullable Boolean, so null stays distinct from false.
 */
data class BookingSpot(
    @SerializedName("coach")
    var coach: Boolean = false,
    @SerializedName("label")
    val label: Int = 0,
    @SerializedName("booked")
    var booked: Boolean = false,
    @SerializedName("me")
    var me: Boolean? = null,
    @SerializedName("empty")
    var empty: Boolean = false
)
