/*
 * Starts at SPOTS_SHEET_HIDDEN, so a new observer receives a state before anything sets one.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingClassCoverStateLiveData: MutableLiveData<BookingClassCoverState>() {
    init {
        value = BookingClassCoverState.SPOTS_SHEET_HIDDEN
    }
}
