/*
 * Reports a tapped list button with the schedule and class instance identifiers.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter

interface BookingEntriesAdapterListButtonCallback {

    fun onListClicked(schedGUID: String,
                      classInstanceIdentifier: String)

}
