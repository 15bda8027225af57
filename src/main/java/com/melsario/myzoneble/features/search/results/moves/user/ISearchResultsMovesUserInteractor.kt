/*
 * Declares the contract for loading another user's moves as a one-shot asynchronous result.
 */
package com.melsario.myzoneble.features.search.results.moves.user

import com.melsario.myzoneble.features.search.results.moves.MoveView

import io.reactivex.Single

interface ISearchResultsMovesUserInteractor {
    fun getFriendsMoves(userGuid: String): Single<List<MoveView>>
}
