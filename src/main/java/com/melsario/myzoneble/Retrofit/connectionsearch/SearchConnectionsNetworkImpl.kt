/*
 * Turns a connection search from the Retrofit service into a list of SearchConnection objects.
 * Each raw entry goes through map, entries that map to null are removed, and entries whose status
 * code is 2, 3 or 4 are left out.
 */
package com.melsario.myzoneble.Retrofit.connectionsearch

import com.melsario.myzoneble.features.searchconnections.SearchConnection
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork

import io.reactivex.Single

class SearchConnectionsNetworkImpl(private val retrofit: SearchConnectionsRetrofitService) :
    SearchConnectionsNetwork {
    override fun searchConnections(token: String, searchTerm: String): Single<List<SearchConnection>> {
        // A missing data list gives an empty list rather than an error; for example, statuses 0, 3
        // and 1 keep the first and third entries.
        return retrofit.searchConnections(token, searchTerm).map { it.data?.map {  connection -> map(connection) } ?: listOf() }
            .map { it.filterNotNull() }
            .map { it.filter { connection -> connection.statusCodes != 2
                    && connection.statusCodes != 4
                    && connection.statusCodes != 3 }
            }
    }

    // Entries without a guid or name are dropped
    private fun map(connection: SearchConnectionData): SearchConnection? =
        if (connection.guid != null && connection.name != null)
            SearchConnection(connection.guid, connection.name, connection.gName ?: "", connection.status ?: 0)
        else null
}
