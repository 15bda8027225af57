/*
 * Stores the user's bookings under a token by serializing them to JSON with Gson and inserting a
 * BookingEntityMyBookings row, which BookingMyBookingsRoomLoader parses back.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingMyBookingsLocalSaver
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityMyBookings
import com.melsario.myzoneble.features.booking.room.dao.BookingMyBookingsDao

/**
 * Unlike the other savers here, this constructor takes the DAO before the Gson instance.
 */
class BookingMyBookingsRoomSaver(private val dao: BookingMyBookingsDao, private val gson : Gson) : IBookingMyBookingsLocalSaver {
    override fun saveMyBookings(token: String, myBookings: BookingMyBookings) {
        val data = gson.toJson(myBookings, BookingMyBookings::class.java)
        val entity = BookingEntityMyBookings(token, data)
        dao.insert(entity)
    }
}
