/*
 * Receives the type, guid and name of the search row the user tapped.
 */
package com.melsario.myzoneble.features.booking.adapters.search_adapter

interface BookingSearchAdapterCallback {
    fun onSeachAdapterClick(type: BookingSearchEntryType,
                            guid: String,
                            name: String)
}
