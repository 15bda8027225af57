/*
 * Contract for searching connections by term with a token, and for dropping a blocked user from
 * results.
 */
package com.melsario.myzoneble.features.searchconnections.repository

import com.melsario.myzoneble.features.searchconnections.SearchConnection

import io.reactivex.Single

interface ISearchConnectionsRepository {
    fun searchConnections(token: String, searchTerm: String): Single<List<SearchConnection>>
    fun connectionBlocked(userGuid: String)
}
