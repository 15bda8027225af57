/*
 * Starts as an empty list, so observers receive an empty list instead of null before entries load.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

class BookingFavourtiesEntriesLiveData: MutableLiveData<List<BookingEntryData>>() {
    init {
        value = mutableListOf()
    }
}
