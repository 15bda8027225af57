/*
 * Holds past-class entries; unlike the favourites holder, it has no initial list, so its value is
 * null until set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

class BookingPastClassesEntriesLiveData: MutableLiveData<List<BookingEntryData>>()
