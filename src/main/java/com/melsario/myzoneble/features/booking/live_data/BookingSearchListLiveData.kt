/*
 * Observable list of search data items with no initial value, so observers may first see null.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchData

class BookingSearchListLiveData: MutableLiveData<List<BookingSearchData>>() {
}
