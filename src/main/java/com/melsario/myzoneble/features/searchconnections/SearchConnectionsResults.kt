/*
 * Plain search outcome pairing the queried term with the people found.
 */
package com.melsario.myzoneble.features.searchconnections

data class SearchConnectionsResults(
    override val searchTerm: String,
    override val people: List<SearchConnection>
) : AddNewConnectionsResults()
