/*
 * Observable list of booking entries that starts as an empty list, so readers get an empty list
 * rather than null before any update.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

class UpcommingClassesLiveData : MutableLiveData<List<BookingEntryData>>() {
    init {
        value = ArrayList()
    }
}
