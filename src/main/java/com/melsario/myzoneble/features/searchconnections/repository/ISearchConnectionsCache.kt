/*
 * Contract for a per-search-term store of connection results, with lookups as a Maybe and removal
 * by user guid.
 */
package com.melsario.myzoneble.features.searchconnections.repository

import com.melsario.myzoneble.features.searchconnections.SearchConnection

import io.reactivex.Maybe

interface ISearchConnectionsCache {
    fun insert(searchTerm: String, connections: List<SearchConnection>)
    fun getConnections(searchTerm: String): Maybe<List<SearchConnection>>
    fun connectionBlocked(userGuid: String)
}
