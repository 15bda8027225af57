/*
 * Holds the favorites column names: a guid key and a stored JSON string.
 */
package com.example.cache.booking.ondemand

object OnDemandFavoritesColumns {

    const val GUID = "guid"
    const val JSON = "json"
}
