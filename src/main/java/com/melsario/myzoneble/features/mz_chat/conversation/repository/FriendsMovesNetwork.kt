/*
 * Network contract for loading a user's moves, either as chat Move models or as profile MoveView
 * items, each authorised by token.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import com.melsario.myzoneble.features.mz_chat.conversation.domain.Move
import com.melsario.myzoneble.features.search.results.moves.MoveView

import io.reactivex.Single

interface FriendsMovesNetwork {
    fun getMoves(token: String, friendGuid: String): Single<List<Move>>
    fun getMovesForUserProfile(token: String, friendGuid: String): Single<List<MoveView>>
}
