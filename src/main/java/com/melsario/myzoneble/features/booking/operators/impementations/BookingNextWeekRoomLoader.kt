/*
 * Loads the cached next-week schedule for a token from Room. It yields null when no row exists,
 * and otherwise parses the row's JSON into a BookingScheduleForWeekModel.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalLoader
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao

class BookingNextWeekRoomLoader(private val gson : Gson, private val dao: BookingNextWeekDao) : IBookingNextWeekLocalLoader {

    override fun load(token: String): BookingScheduleForWeekModel? {

        return dao.getSchedule(token)?.let { gson.fromJson(it.data, BookingScheduleForWeekModel::class.java)}
    }
}
