/*
 * Wraps the current search-bar text as it flows through the search stream.
 */
package com.melsario.myzoneble.features.mzchat.connections_search_bar.data

data class ConnectionsSearchValue(val value: String)
