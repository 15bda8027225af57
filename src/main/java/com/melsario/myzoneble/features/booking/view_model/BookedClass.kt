/*
 * Pairs a booking GUID with its BookingEntryData as one immutable value.
 */
package com.melsario.myzoneble.features.booking.view_model

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

data class BookedClass(val bookingGuid: String, val bookingEntryData: BookingEntryData)
