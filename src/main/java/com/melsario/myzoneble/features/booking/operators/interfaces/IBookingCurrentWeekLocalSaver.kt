/*
 * Write side paired with IBookingCurrentWeekLocalLoader: stores a week schedule under a token.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel

interface IBookingCurrentWeekLocalSaver {

    fun saveSchedule(token: String, schedule: BookingScheduleForWeekModel)
}
