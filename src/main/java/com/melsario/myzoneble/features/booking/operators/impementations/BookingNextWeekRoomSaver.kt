/*
 * Caches the next-week schedule under a token. It mirrors the current-week saver but writes a
 * BookingEntityNextWeekSchedule through BookingNextWeekDao, so the two weeks are stored apart.
 */
package com.melsario.myzoneble.features.booking.operators.impementations

import com.google.gson.Gson
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingNextWeekLocalSaver
import com.melsario.myzoneble.features.booking.room.dao.BookingEntityNextWeekSchedule
import com.melsario.myzoneble.features.booking.room.dao.BookingNextWeekDao

class BookingNextWeekRoomSaver(private val gson : Gson, private val dao: BookingNextWeekDao) : IBookingNextWeekLocalSaver {

    override fun saveSchedule(token: String, schedule: BookingScheduleForWeekModel) {

        // BookingNextWeekRoomLoader parses this JSON string back into the same model type.
        val data = gson.toJson(schedule, BookingScheduleForWeekModel::class.java)
        val  entity = BookingEntityNextWeekSchedule(token, data)
        dao.insert(entity)
    }

}
