/*
 * Stores a BookingMyBookings snapshot under a token; IBookingMyBookingsLocalLoader reads the same
 * type back.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingMyBookings

interface IBookingMyBookingsLocalSaver {

    fun saveMyBookings(token: String, myBookings: BookingMyBookings)
}
