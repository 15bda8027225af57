/*
 * Holds an integer counter whose starting value is zero.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingLandingPageCounterLiveData: MutableLiveData<Int>() {

    init {
        value = 0
    }

}
