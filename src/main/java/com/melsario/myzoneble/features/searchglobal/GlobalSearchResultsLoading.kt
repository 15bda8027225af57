/*
 * Result variant named for the loading state, holding only the search term.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchResultsLoading(override val searchTerm: String) : GlobalSearchResults()
