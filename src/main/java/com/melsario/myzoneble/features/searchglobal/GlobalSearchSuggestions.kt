/*
 * Carries a search term with its matching connection guids as a global search view state.
 */
package com.melsario.myzoneble.features.searchglobal

data class GlobalSearchSuggestions(
        val searchTerm: String,
        val connections: List<String>
) : GlobalSearchViewData()
