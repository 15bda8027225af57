/*
 * Observable Double that holds 100.0 as soon as an instance is built.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class BookingUserCreditsLiveData : MutableLiveData<Double>() {
    init {
        value = 100.0
    }

    /**
     * Both overrides only forward to the base class and add no behaviour.
     */
    override fun postValue(value: Double?) {
        super.postValue(value)
    }

    override fun setValue(value: Double?) {
        super.setValue(value)
    }
}
