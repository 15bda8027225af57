/*
 * Recent-search entry for a connection, holding the user guid and display name.
 */
package com.melsario.myzoneble.features.search.cache

data class ConnectionRecentSearchData(val userGuid: String, val name: String): RecentSearchData()
