/*
 * Result variant pairing the search term with the list of Tag filters found for it.
 */
package com.melsario.myzoneble.features.searchglobal

import com.melsario.myzoneble.features.tags.domain.Tag

data class GlobalSearchResultsFilters(
        override val searchTerm: String,
        val searchedFilters: List<Tag>
) : GlobalSearchResults()
