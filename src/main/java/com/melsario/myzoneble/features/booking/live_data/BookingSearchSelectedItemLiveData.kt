/*
 * Holds the single search data item that was picked; it has no value until one is set.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.booking.adapters.search_adapter.BookingSearchData

class BookingSearchSelectedItemLiveData: MutableLiveData<BookingSearchData>()
