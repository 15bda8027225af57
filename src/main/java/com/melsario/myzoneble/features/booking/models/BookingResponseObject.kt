/*
 * Gson model for a booking result: an integer status code plus a nullable booking GUID and live
 * board id.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingResponseObject(
    @SerializedName("bookingGUID")
    var bookingGUID: String?,

    @SerializedName("status")
    var status: Int,

    @SerializedName("liveBoardId")
    var liveBoardId: Int?
)
