/*
 * Synchronous read of a current-week schedule for a token, returning a nullable result that
 * callers must handle.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel

interface IBookingCurrentWeekLocalLoader {

    fun load(token: String): BookingScheduleForWeekModel?
}
