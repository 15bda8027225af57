/*
 * The results fragment relies on this contract: results arrive as (term, matches) pairs and errors
 * as message strings.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results

import androidx.lifecycle.LiveData

interface IClubSearchResultsViewModel {

    val searchResultsLiveData: LiveData<Pair<String, List<SearchResultView>>>
    val errorLiveData: LiveData<String>

    fun search(searchTerm: String)
    fun facilitySelected(facilityCode: String)
}
