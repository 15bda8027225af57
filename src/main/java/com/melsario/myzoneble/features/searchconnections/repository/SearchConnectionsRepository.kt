/*
 * Answers searches cache-first: a stored list for the term wins, otherwise the network is asked.
 */
package com.melsario.myzoneble.features.searchconnections.repository

import com.melsario.myzoneble.features.searchconnections.SearchConnection

import io.reactivex.Single

class SearchConnectionsRepository (
    private val cache: ISearchConnectionsCache,
    private val network: SearchConnectionsNetwork
): ISearchConnectionsRepository{

    override fun searchConnections(token: String, searchTerm: String): Single<List<SearchConnection>> {
        val connections = cache.getConnections(searchTerm)
        // isEmpty turns the Maybe into a Single<Boolean> so both branches yield one Single type;
        // the toSingle default is unreachable here since that branch runs only when non-empty.
        return connections.isEmpty.flatMap { isEmpty ->
            if (isEmpty)
                network.searchConnections(token, searchTerm)
            else
                connections.toSingle(emptyList())
        }
    }

    override fun connectionBlocked(userGuid: String) {
        cache.connectionBlocked(userGuid)
    }
}
