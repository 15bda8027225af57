/*
 * Turns repository move data for several users into a MovesView, for either the first page or the
 * page older than a cursor. Each friend move is mapped to a move view, and the lastUpdated of the
 * last move becomes the cursor for the next older page.
 */
package com.melsario.myzoneble.features.search.results.moves.multiple_users

import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository
import com.melsario.myzoneble.features.search.results.moves.MovesView
import com.melsario.myzoneble.features.search.results.moves.mapToMoveView

import io.reactivex.Single

class SearchResultsMovesMultipleUsersPresentation(private val mainFeedRepository: IMainFeedRepository) : ISearchResultsMovesMultipleUsersPresentation {

    override fun getMoves(guids: List<String>): Single<MovesView> {
        return mainFeedRepository.getMoves(guids)
            .map { data ->
                val complete = data.complete
                val moveViews = data.friendsMoves.map { mapToMoveView(it) }
                // The oldest cursor is the last move's lastUpdated, or -1 when no moves came back;
                // for example, a page ending at lastUpdated 500 gives oldest 500, which the
                // ViewModel then passes as before.
                MovesView(complete, moveViews, data.friendsMoves.lastOrNull()?.lastUpdated ?: -1)
            }
    }

    /**
     * Same mapping as the first page; before is forwarded to the repository as the older-moves
     * cursor.
     */
    override fun getMoves(before: Int, guids: List<String>): Single<MovesView> {
        return mainFeedRepository.getOlderMoves(guids, before)
            .map { data ->
                val complete = data.complete
                val moveViews = data.friendsMoves.map { mapToMoveView(it) }
                MovesView(complete, moveViews, data.friendsMoves.lastOrNull()?.lastUpdated ?: -1)
            }
    }
}
