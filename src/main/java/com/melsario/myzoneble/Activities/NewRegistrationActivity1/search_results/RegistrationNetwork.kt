/*
 * Supplies facility search results for a search term as a Single.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

import io.reactivex.Single

interface RegistrationNetwork {
    fun getFacilitySearchResults(searchTerm: String): Single<List<SearchResult>>
}
