/*
 * Sealed set of search screen states. The objects carry no data, while the classes hold guids, a
 * recent search or a suggestion. They are not data classes, so two separate instances never
 * compare equal.
 */
package com.melsario.myzoneble.features.search

sealed class SearchDisplayState {
    object DisplayStateDefaultSearchResults : SearchDisplayState()
    object DisplayStateRecentSearches : SearchDisplayState()
    object DisplayStateSuggestedSearches : SearchDisplayState()
    class DisplayStateResultsSearchTerm(val userGuids: List<String>) : SearchDisplayState()
    class DisplayStateResultsRecentSearches(val recentSearch: RecentSearch) : SearchDisplayState()
    class DisplayStateResultsSearchSuggestion(val searchSuggestion: SearchSuggestion) : SearchDisplayState()
}
