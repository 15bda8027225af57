/*
 * Fetches a given user's moves from the network, authenticating with the current user's token,
 * which is read again on every call.
 */
package com.melsario.myzoneble.features.search.results.moves.user

import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork
import com.melsario.myzoneble.features.search.results.moves.MoveView
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single

class SearchResultsMovesUserInteractor(
    private val userDetailsProvider: IUserDetailsProvider,
    private val friendsMovesNetwork: FriendsMovesNetwork
) : ISearchResultsMovesUserInteractor {
    override fun getFriendsMoves(userGuid: String): Single<List<MoveView>> {
        // No schedulers are applied here, so the caller decides threading when it subscribes.
        return friendsMovesNetwork.getMovesForUserProfile(userDetailsProvider.getToken(), userGuid)
    }
}
