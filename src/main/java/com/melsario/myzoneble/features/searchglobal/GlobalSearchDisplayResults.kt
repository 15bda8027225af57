/*
 * Wraps the search term as a view-data state, compared by value as a data class.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchDisplayResults(
        val searchTerm: String
) : GlobalSearchViewData()
