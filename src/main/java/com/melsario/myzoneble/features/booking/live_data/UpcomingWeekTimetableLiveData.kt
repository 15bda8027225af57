/*
 * Observable nested list of booking entries with no starting value, so it reads null until first
 * set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

class UpcomingWeekTimetableLiveData : MutableLiveData<List<List<BookingEntryData>>>()
