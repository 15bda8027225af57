/*
 * Observable WeekSchedulerData that starts as null; each postValue also writes the posted value to
 * the debug log under the Booking tag.
 */
package com.melsario.myzoneble.features.booking.live_data

import android.util.Log
import androidx.lifecycle.MutableLiveData

class WeekSchedulerLiveData : MutableLiveData<WeekSchedulerData>() {
    init {
        value = null
    }

    override fun postValue(value: WeekSchedulerData?) {
        super.postValue(value)
        Log.d("Booking", value.toString())
    }
}
