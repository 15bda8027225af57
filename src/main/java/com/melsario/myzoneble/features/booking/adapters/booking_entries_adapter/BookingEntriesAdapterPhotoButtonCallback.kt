/*
 * Reports a tapped photo button with that row's full booking data.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterPhotoButtonCallback {

    fun onTakePhotoButtonClicked(
        entryData: BookingEntryData
    )

}
