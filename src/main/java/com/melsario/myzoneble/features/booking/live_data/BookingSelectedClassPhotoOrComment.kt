/*
 * Pairs a nullable photo string and a nullable comment string with the booking entry they belong
 * to; either one may be absent.
 */
package com.melsario.myzoneble.features.booking.live_data

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

data class BookingSelectedClassPhotoOrComment(
    val photo: String?,
    val comment: String?,
    val entryData: BookingEntryData
)
