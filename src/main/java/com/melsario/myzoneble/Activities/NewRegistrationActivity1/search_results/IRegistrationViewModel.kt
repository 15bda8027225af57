/*
 * Contract for searching by term, observing result lists, and pausing result delivery.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

import io.reactivex.Observable

interface IRegistrationViewModel {
    fun search(searchTerm: String)
    fun getSearchResultsObservable(): Observable<List<SearchResult>>
    fun pause()
}
