/*
 * Stores a next-week schedule under a token, matching the read side in
 * IBookingNextWeekLocalLoader.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel

interface IBookingNextWeekLocalSaver {

    fun saveSchedule(token: String, schedule: BookingScheduleForWeekModel)
}
