/*
 * Loads the cached bookings for a token from Room. It returns null when no row is stored, and
 * otherwise the BookingMyBookings that Gson parses from the row's JSON data.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalLoader
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao

class BookingMyBookingsRoomLoader(
    private val gson : Gson,
    private val dao: BookingMyBookingsDao
) : IBookingMyBookingsLocalLoader {

    override fun load(token: String): BookingMyBookings? {

        return dao.getBookings(token)?.let { gson.fromJson(it.data, BookingMyBookings::class.java)}
    }
}
