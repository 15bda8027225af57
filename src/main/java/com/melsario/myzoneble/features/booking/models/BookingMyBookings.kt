/*
 * Gson model for the my-bookings response: a nullable list of booking entries plus a float credit
 * balance.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingMyBookings(
    @SerializedName("data")
    var data: MutableList<BookingMyBookingsEntry>? = mutableListOf(),

    @SerializedName("creditBalance")
    var creditBalance: Float? = 0f
)
