/*
 * Synchronous read of a next-week schedule for a token; the result may be null.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel

interface IBookingNextWeekLocalLoader {

    fun load(token: String): BookingScheduleForWeekModel?
}
