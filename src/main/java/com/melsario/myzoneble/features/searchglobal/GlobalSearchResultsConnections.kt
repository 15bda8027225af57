/*
 * Result variant pairing the search term with matched connections held as plain strings.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchResultsConnections(
        override val searchTerm: String,
        val searchedConnections: List<String>
) : GlobalSearchResults()
