/*
 * Declares the past classes list, readable as a nullable current value or observed through a
 * lifecycle owner.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

interface IBookingPastClassesViewModel {
    val pastClasses: List<BookingEntryData>?

    fun observePastClasses(owner: LifecycleOwner, observer: Observer<List<BookingEntryData>>)
}
