package com.melsario.myzoneble.Retrofit.moves

import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move as DomainMove
import com.melsario.myzoneble.features.mz_chat.conversation.repository.FriendsMovesNetwork

import io.reactivex.Single

class FriendMovesRetrofitServiceImpl(
    private val friendsMovesRetrofitService: FriendsMovesRetrofitService
) : FriendsMovesNetwork {

    /**
     * Emits an empty list, never null, when the response lacks data or moves; incomplete moves are
     * filtered out rather than failing the stream.
     */
    override fun getMoves(token: String, friendGuid: String): Single<List<DomainMove>> {
        return friendsMovesRetrofitService
            .getMoves(token, friendGuid)
            .map { moves ->
                moves.data?.moves
                    ?.mapNotNull { move ->
                        // Moves missing any required field are dropped
                        if (move.GUID != null && move.activity != null && move.timestamp != null) {
                            DomainMove(
                                move.GUID,
                                move.activity,
                                move.timestamp
                            )
                        } else {
                            null
                        }
                    }
                    ?: listOf()
            }
    }
}
