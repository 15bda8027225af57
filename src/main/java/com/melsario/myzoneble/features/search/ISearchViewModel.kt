/*
 * Contract between the search screen and its view model: LiveData streams for tags, recent
 * searches, suggestions and display state, plus calls the screen makes on user actions.
 */
package com.melsario.myzoneble.features.search

import androidx.lifecycle.LiveData

interface ISearchViewModel {
    val tagsLiveData: LiveData<List<TagSearchSuggestion>>

    val recentSearchesLiveData: LiveData<List<RecentSearch>>

    val searchSuggestionsLiveData: LiveData<SearchSuggestions>

    val displayDisplayStateLiveData: LiveData<SearchDisplayState>

    fun displayRecentSearches()

    fun addSearchSuggestion(searchSuggestions: SearchSuggestion)

    fun addSearchTerm(searchTerm: String)

    fun selected(recentSearch: RecentSearch)

    fun search(searchTerm: String)

    fun delete(recentSearch: RecentSearch)
}
