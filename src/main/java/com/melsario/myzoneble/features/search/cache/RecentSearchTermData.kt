/*
 * Recent-search entry for a plain typed search term.
 */
package com.melsario.myzoneble.features.search.cache

data class RecentSearchTermData(val searchTerm: String): RecentSearchData()
