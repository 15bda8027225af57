/*
 * Runs facility searches as the user types, caching each term's results and posting them to
 * searchResultsEmitter, which getSearchResultsObservable connects to subscribers through
 * initEmitter. Each search call disposes the previous request, then either posts a cached list at
 * once or starts a network request delayed by one second. A finished request posts only while its
 * term is still in searchTerms, so results for superseded terms are dropped.
 */
package com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results

import com.melsario.myzoneble.Activities.registration.repository.RegistrationNetwork
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class Registration1ViewModel(private val registrationNetwork: RegistrationNetwork, private val searchResultsEmitter: ViewModelEmitter<List<SearchResult>>) : IRegistrationViewModel {

    /**
     * Results keyed by the exact search term; read on the caller's thread and written on a
     * computation thread, so every access locks the map.
     */
    private val searchResults = HashMap<String, List<SearchResult>>()
    /**
     * Terms whose request has been subscribed and not yet superseded or delivered.
     */
    private val searchTerms = ArrayList<String>()
    private var currentSearch: Disposable? = null

    override fun search(searchTerm: String) {
        // Disposing the previous request first means a superseded request never reaches onSuccess,
        // even when the new term is empty.
        currentSearch.let { it?.dispose() }
        if (searchTerm.isEmpty()) {
            return
        }

        val items = synchronized(searchResults) { searchResults[searchTerm] }
        if (items != null) {
            searchResultsEmitter.post(items)
            return
        }

        // All prefixes of the term, e.g. "abc" gives "a", "ab", "abc".
        val validSearchTerms = arrayListOf<String>()

        for (index in 1..searchTerm.length) {
            val term = searchTerm.substring(0, index)
            validSearchTerms.add(term)
        }

        // drop pending terms that are no longer prefixes of the current term
        synchronized(searchTerms) { searchTerms.removeAll { !validSearchTerms.contains(it) } }

        // A whitespace-only term like "  " passes the isEmpty check above but sends no request.
        if (searchTerm.isNotBlank()) {
            registrationNetwork.getFacilitySearchResults(searchTerm)
                    .map { list -> list.map { SearchResult(it.name, it.unique, it.country) } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .doOnSuccess { synchronized(searchResults) { searchResults.put(searchTerm, it) } }
                    .subscribe(object : SingleObserver<List<SearchResult>> {
                        override fun onSuccess(t: List<SearchResult>) {
                            synchronized(searchTerms) {
                                if (searchTerms.contains(searchTerm)) {
                                    // Drops this term and any shorter pending ones; with "a" and
                                    // "ab" pending and "ab" succeeding, both are removed.
                                    searchTerms.removeAll { it.length <= searchTerm.length }
                                    searchResultsEmitter.post(t)
                                }
                            }
                        }

                        override fun onSubscribe(d: Disposable) {
                            currentSearch = d
                            synchronized(searchTerms) { searchTerms.add(searchTerm) }
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
        }
    }

    override fun getSearchResultsObservable(): Observable<List<SearchResult>> {
        return Observable.create<List<SearchResult>> {
            searchResultsEmitter.initEmitter(it)
        }
                .subscribeOn(Schedulers.computation())
    }

    private fun test(searchTerm: String) {
        searchResultsEmitter.post((1..searchTerm.length).map { SearchResult("name $it", "CODE00$it", "Country $it") })
    }

    override fun pause() {
        searchResultsEmitter.stopEmitting()
    }

}
