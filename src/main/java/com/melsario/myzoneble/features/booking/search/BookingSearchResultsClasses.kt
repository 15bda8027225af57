/*
 * Carries one search's bookable classes as online, in-person and booked lists, each paired with
 * its own Boolean flag, plus favorites.
 */
package com.melsario.myzoneble.features.booking.search

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData

data class BookingSearchResultsClasses(
    val online: List<BookingEntryData>,
    val inPerson: List<BookingEntryData>,
    val booked: List<BookingEntryData>,
    val moreOnline: Boolean,
    val moreInPerson: Boolean,
    val moreBooked: Boolean,
    val favorites: SearchResultsFavorites
)
