/*
 * Column names for the recent searches table, shared by entity and queries.
 */
package com.example.cache.search

object RecentSearchesColumns {
    const val SEARCH_TERM = "search_term"
    const val TYPE = "type"
    const val TIMESTAMP = "timestamp"
    const val GUID = "guid"
}
