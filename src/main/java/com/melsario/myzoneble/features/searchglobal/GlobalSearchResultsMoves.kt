/*
 * Result variant pairing the search term with a list of userGuids strings.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchResultsMoves(
        override val searchTerm: String,
        val userGuids: List<String>
) : GlobalSearchResults()
