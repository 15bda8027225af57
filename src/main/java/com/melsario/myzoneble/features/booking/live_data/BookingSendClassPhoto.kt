/*
 * Wraps one booking entry as the payload of a photo-send event.
 */
package com.melsario.myzoneble.features.booking.live_data

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

data class BookingSendClassPhoto(val data: BookingEntryData)
