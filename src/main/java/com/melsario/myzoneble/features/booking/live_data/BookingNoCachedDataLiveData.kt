/*
 * Holds a boolean flag that starts false until something sets it.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingNoCachedDataLiveData:MutableLiveData<Boolean>() {

    init {
        value = false
    }

}
