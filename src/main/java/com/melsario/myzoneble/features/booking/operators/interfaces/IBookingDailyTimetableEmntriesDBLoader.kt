/*
 * Loads timetable entries for one date and token, delivering the list only through a success
 * callback; this contract has no error callback, so failures cannot be reported through it.
 */
package com.melsario.myzoneble.features.booking.operators.interfaces

import com.melsario.myzoneble.features.booking.room.models.BookingTimetableDayEntry
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IBookingDailyTimetableEmntriesDBLoader {

    fun requestDailyEntriesForDate(token: String, date: String, callback: RequestSuccessCallback<List<BookingTimetableDayEntry>>)
}
