/*
 * Contract for searching people by term, sending a connection request, and blocking a user.
 */
package com.melsario.myzoneble.features.searchconnections

import io.reactivex.Completable
import io.reactivex.Single

interface ISearchConnectionsUseCase {
    fun searchConnections(
        searchTerm: String
    ): Single<List<SearchConnection>>

    fun sendConnectionRequest(
        userGuid: String
    )

    fun blockConnection(
        userGuid: String
    ): Completable
}
