/*
 * Wraps one booking entry as the payload of a comment-click event.
 */
package com.melsario.myzoneble.features.booking.live_data

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

data class BookingClassCommentClickedData(val data: BookingEntryData)
