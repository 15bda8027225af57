/*
 * Caches the current-week schedule under a token. The model is serialized to JSON with Gson and
 * stored as a BookingEntityCurrentWeekSchedule row, which is the form BookingCurrentWeekRoomLoader
 * reads back.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingCurrentWeekLocalSaver
import com.melsario.myzoneble.features.booking.room.dao.BookingCurrentWeekDao
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityCurrentWeekSchedule

class BookingCurrentWeekRoomSaver(private val gson : Gson, private val dao: BookingCurrentWeekDao) : IBookingCurrentWeekLocalSaver {

    override fun saveSchedule(token: String, schedule: BookingScheduleForWeekModel) {

        // Passing the class explicitly makes Gson serialize by the declared model type.
        val data = gson.toJson(schedule, BookingScheduleForWeekModel::class.java)
        val  entity = BookingEntityCurrentWeekSchedule(token, data)
        dao.insert(entity)
    }

}
