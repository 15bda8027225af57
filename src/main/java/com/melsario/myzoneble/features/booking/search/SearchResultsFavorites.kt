/*
 * Groups favorite search results into on-demand classes and bookable entries, with one flag saying
 * whether more results exist.
 */
package com.melsario.myzoneble.features.booking.search

import com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter.BookingEntryData
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

data class SearchResultsFavorites(val onDemand: List<OnDemandClass>,
                                  val bookable: List<BookingEntryData>,
                                  val more: Boolean)
