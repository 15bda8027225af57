/*
 * Tracks which booking page is current, starting at LANDING.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingCurrentPageLiveData: MutableLiveData<BookingPage>() {
    init {
        value = BookingPage.LANDING
    }
}
