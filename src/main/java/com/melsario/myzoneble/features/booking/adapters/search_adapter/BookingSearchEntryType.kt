/*
 * Kinds of search entry, each shown with its own label.
 */
package com.melsario.myzoneble.features.booking.adapters.search_adapter

enum class BookingSearchEntryType {
    ROOM, COACH, CLASS
}
