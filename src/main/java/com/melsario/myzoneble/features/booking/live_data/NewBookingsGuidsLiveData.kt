/*
 * Observable list of NewBooking entries that starts empty; postValueUnique adds no second entry
 * for a schedGUID and timestampUTC pair already in the list.
 */
package com.melsario.myzoneble.features.booking.live_data

import androidx.lifecycle.MutableLiveData

class NewBookingsGuidsLiveData : MutableLiveData<List<NewBooking>>() {
    init {
        value = ArrayList()
    }

    fun postValueUnique(booking: NewBooking) {
        // Works on a copy of the list, and starts from an empty list when the value is null.
        val clone = this.value?.toMutableList() ?: ArrayList()
        val new = clone.firstOrNull { it.timestampUTC == booking.timestampUTC && it.schedGUID == booking.schedGUID }

        // A match keeps its place and only takes the new bookingGUID.
        new?.apply {
            bookingGUID = booking.bookingGUID
        } ?: kotlin.run {
            clone.add(booking)
        }
        super.postValue(clone)
    }
}
