/*
 * Common shape of connection-search results: the matching people and the search term.
 */
package com.melsario.myzoneble.features.searchconnections

sealed class AddNewConnectionsResults {
    abstract val people: List<SearchConnection>
    abstract val searchTerm: String
}
