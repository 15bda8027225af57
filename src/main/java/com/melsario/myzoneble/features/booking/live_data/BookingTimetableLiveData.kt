/*
 * Observable list of timetable day entries; it has no value until a list is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.room.models.BookingTimetableDayEntry

class BookingTimetableLiveData: MutableLiveData<List<BookingTimetableDayEntry>>() {}
