/*
 * Declares the upcoming classes list and its actions: book-it, taking a photo or sending a comment
 * for an entry, cancelling, and lifecycle-bound observation of the list.
 */
package com.melsario.myzoneble.features.booking.view_model.interfaces

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

interface IBookingUpcomingClassesViewModel {
    val entries: List<BookingEntryData>
    fun onBookItPresssed()
    fun onTakePhotoClicked(data: BookingEntryData)
    fun onSendCommentClicked(data: BookingEntryData)
    fun cancelClass(schedGUID: String, dateTime: String)
    fun observeMyBookings(owner: LifecycleOwner, observer: Observer<List<BookingEntryData>>)
}
