/*
 * Models the possible states of booking search results as a sealed hierarchy, so any exhaustive
 * when over it must handle all six cases.
 */
package com.melsario.myzoneble.features.booking.search

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

sealed class BookingSearchResultsState {

    /**
     * onDemand is nullable while bookable is always present, so consumers must cope with a missing
     * on-demand group.
     */
    data class Overview(
        val searchTerm: String,
        val onDemand: OnDemandSearchResultsClasses?,
        val bookable: BookingSearchResultsClasses,
        val showOnDemand: Boolean
    ) : BookingSearchResultsState()

    /**
     * Pairs the on-demand class list with a page number and a complete flag for paging.
     */
    data class OnDemand(
        val searchTerm: String,
        val classes: List<OnDemandClass>,
        val complete: Boolean,
        val page: Int
    ) : BookingSearchResultsState()

    data class Online(
        val classes: List<BookingEntryData>
    ) : BookingSearchResultsState()

    data class InPerson(
        val classes: List<BookingEntryData>
    ) : BookingSearchResultsState()

    data class Booked(
        val classes: List<BookingEntryData>
    ) : BookingSearchResultsState()

    data class Favorites(
        val bookable: List<BookingEntryData>,
        val onDemand: List<OnDemandClass>,
        val showOnDemand: Boolean
    ) : BookingSearchResultsState()
}
