/*
 * Pairs class details with bookings under a response's data key; as a plain class it gets no
 * generated equals or copy.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

class BookingClassListInfoData(
        @SerializedName("details")
        val details: BookingClassInfoDetails = BookingClassInfoDetails(),

        @SerializedName("bookings")
        val bookings: BookingClassInfoBookings = BookingClassInfoBookings()
)
