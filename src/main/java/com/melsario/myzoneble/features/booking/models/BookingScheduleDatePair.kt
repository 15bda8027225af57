/*
 * Gson data holder pairing a schedGUID with a Long timestamp stored under the JSON key
 * dateTimeUTC.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingScheduleDatePair(
    @SerializedName("schedGUID")
    val schedGUID: String,
    @SerializedName("dateTimeUTC")
    val timestampUTC: Long
)
