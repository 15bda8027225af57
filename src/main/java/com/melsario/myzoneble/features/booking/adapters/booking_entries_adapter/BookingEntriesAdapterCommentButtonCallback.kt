/*
 * Reports a tapped comment button with that row's full booking data.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterCommentButtonCallback {

    fun onCommentButtonClicked(
        entryData: BookingEntryData
    )

}
