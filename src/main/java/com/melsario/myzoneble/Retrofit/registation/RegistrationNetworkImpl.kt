package com.melsario.myzoneble.Retrofit.registation

import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.RegistrationNetwork
import com.melsario.myzoneble.Activities.NewRegistrationActivity1.search_results.SearchResult

import io.reactivex.Single

class RegistrationNetworkImpl(private val registrationRetrofitService: RegistrationRetrofitService) : RegistrationNetwork {

    override fun getFacilitySearchResults(searchTerm: String): Single<List<SearchResult>> {
        return registrationRetrofitService.getFacilitySearchResults("application/json", SearchBody(searchTerm)).map {
            // A missing results list becomes an empty list rather than an error. Entries that map
            // to null are filtered out, so fewer results may come back than the server sent.
            it.results?.map { map(it) }?.filterNotNull() ?: listOf()
        }
    }

    // Results without a name or unique id are dropped; a missing country becomes empty
    private fun map(result: Result?): SearchResult? = if (result?.name != null && result.unique != null) {
        SearchResult(result.name, result.unique, result.country ?: "")
    } else {
        null
    }
}
