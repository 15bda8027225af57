/*
 * Synchronous read of stored BookingMyBookings for a token; the result may be null.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingMyBookings

interface IBookingMyBookingsLocalLoader {

    fun load(token: String): BookingMyBookings?
}
