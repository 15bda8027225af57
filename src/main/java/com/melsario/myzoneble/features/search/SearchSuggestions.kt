/*
 * Pairs a suggestion list with the term it was computed for.
 */
package com.melsario.myzoneble.features.search

data class SearchSuggestions(
    val searchTerm: String,
    val suggestions: List<SearchSuggestion>
)
