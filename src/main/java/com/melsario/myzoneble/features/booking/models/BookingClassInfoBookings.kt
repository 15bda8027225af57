/*
 * Gson model of a class's attendees, split into booked, waiting and cancelled lists; each is empty
 * when omitted in Kotlin construction.
 */
package com.melsario.myzoneble.features.booking.models

import com.google.gson.annotations.SerializedName

data class BookingClassInfoBookings(
    @SerializedName("booked")
    val booked: List<BookingUserDetails> = mutableListOf(),
    @SerializedName("waiting")
    val waiting: List<BookingUserDetails> = mutableListOf(),
    @SerializedName("cancelled")
    val cancelled: List<BookingUserDetails> = mutableListOf()
)
