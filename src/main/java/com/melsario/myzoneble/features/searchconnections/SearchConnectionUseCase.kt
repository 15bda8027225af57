/*
 * Connects the view model to the data layer. Searches go through the repository and blocks go
 * through the friends provider, each with the user token read from the user-details provider at
 * call time. Connection requests go to the friends provider with only the target's guid and return
 * nothing to observe.
 */
package com.melsario.myzoneble.features.searchconnections

import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single

class SearchConnectionUseCase(
    private val repository: ISearchConnectionsRepository,
    private val friendsProvider: FriendsProvider,
    private val userDetailsProvider: IUserDetailsProvider
) : ISearchConnectionsUseCase {

    override fun searchConnections(searchTerm: String): Single<List<SearchConnection>> {
        return repository.searchConnections(userDetailsProvider.getToken(), searchTerm)
    }

    override fun sendConnectionRequest(userGuid: String) {
        friendsProvider.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(userGuid: String): Completable {
        return friendsProvider.blockConnection(userDetailsProvider.getToken(), userGuid)
    }
}
