/*
 * Observable list of booking entries from a search, with no initial value until results are set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

class BookingSearchResultLiveData: MutableLiveData<List<BookingEntryData>>() {
}
