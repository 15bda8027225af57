package com.melsario.myzoneble.features.mz_chat.conversation.repository

import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move

import io.reactivex.Single

/**
 * Fetches the moves of the user identified by friendGuid.
 */
interface FriendsMovesNetwork {
    fun getMoves(token: String, friendGuid: String): Single<List<Move>>
}
