/*
 * Connects the global search screen to its view model. The screen calls these methods with the
 * current term and observes the two LiveData values for the search bar state and the results pane
 * content.
 */
package com.melsario.myzoneble.features.searchglobal

import androidx.lifecycle.LiveData

interface IGlobalSearchViewModel {
    fun searchConnections(searchTerm: String)

    fun prepareToLoadResults(searchTerm: String)

    fun loadSearchResults(searchTerm: String)

    fun displayConnections(searchTerm: String)

    fun displayFilters(searchTerm: String)

    fun displayMoves(searchTerm: String)

    fun displayChallenges(searchTerm: String)

    fun displayAppFeatures(searchTerm: String)

    fun displayAddNewConnections(searchTerm: String)

    val globalSearchLiveData: LiveData<GlobalSearchViewData>

    val globalSearchResultsLiveData: LiveData<GlobalSearchResults>
}
