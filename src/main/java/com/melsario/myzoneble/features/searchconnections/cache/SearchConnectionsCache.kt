/*
 * Keeps search results in memory, keyed by the exact search term, so a repeat search can skip the
 * network; blocking a user strips that user's entries from every stored list.
 */
package com.melsario.myzoneble.features.searchconnections.cache

import com.melsario.myzoneble.features.searchconnections.SearchConnection
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsCache

import io.reactivex.Maybe

import java.util.HashMap

class SearchConnectionsCache: ISearchConnectionsCache {

    private val searchConnections = HashMap<String, List<SearchConnection>>()

    override fun insert(searchTerm: String, connections: List<SearchConnection>) {
        searchConnections[searchTerm] = connections
    }

    override fun getConnections(searchTerm: String): Maybe<List<SearchConnection>> {
        // A stored empty list still comes back as just(emptyList), so callers see a hit, not a
        // miss.
        return searchConnections[searchTerm]?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    override fun connectionBlocked(userGuid: String) {
        searchConnections.keys.forEach { searchTerm ->
            searchConnections[searchTerm] = searchConnections[searchTerm]?.filter { it.userGuid != userGuid } ?: emptyList()
        }
    }
}
