/*
 * Contract for fetching connections for a search term from the remote side using a token.
 */
package com.melsario.myzoneble.features.searchconnections.repository

import com.melsario.myzoneble.features.searchconnections.SearchConnection

import io.reactivex.Single

interface SearchConnectionsNetwork {
    fun searchConnections(token: String, searchTerm: String): Single<List<SearchConnection>>
}
