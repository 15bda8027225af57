/*
 * Reads the cached current-week schedule for a token from Room and uses Gson to turn its stored
 * JSON back into a BookingScheduleForWeekModel.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalLoader
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao

class BookingCurrentWeekRoomLoader(private val gson : Gson, private val dao: BookingCurrentWeekDao) : IBookingCurrentWeekLocalLoader {

    override fun load(token: String): BookingScheduleForWeekModel? {

        val entity = dao.getSchedule(token)
        // When no row exists for the token, the let block is skipped and load returns null.
        return entity?.let { gson.fromJson(entity?.data, BookingScheduleForWeekModel::class.java)}

    }
}
