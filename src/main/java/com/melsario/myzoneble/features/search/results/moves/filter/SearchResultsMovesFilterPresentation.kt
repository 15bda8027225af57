/*
 * Turns main feed repository results for a single tag into MovesView pages. setTagData builds the
 * tag that both queries read, so it must run first or the lateinit tag throws. getCachedMoves
 * reads cached feed data for the current user. getOlderMoves asks the repository, with the user's
 * token, for moves older than a given lastUpdated. Both map the friends moves to move views.
 */
package com.melsario.myzoneble.features.search.results.moves.filter

import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.repository.IMainFeedRepository
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import com.melsario.myzoneble.features.search.results.moves.MovesView
import com.melsario.myzoneble.features.search.results.moves.mapToMoveView
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Single

class SearchResultsMovesFilterPresentation(
    private val mainFeedRepository: IMainFeedRepository,
    private val userDetailsProvider: IUserDetailsProvider
) : ISearchResultsMovesFilterPresentation {

    private lateinit var tag: MainFeedTag2

    override fun setTagData(tagGuid: String, tagName: String, userGuids: List<String>) {
        tag = MainFeedTag2(tagGuid, tagName, -1, userGuids)
    }

    override fun getCachedMoves(): Single<MovesView> {
        return mainFeedRepository.getCachedData(userDetailsProvider.getUserGuid(), tag)
            .map { data ->
                val moves = data.friendsMoves
                // The last move's lastUpdated becomes the cursor for the next page. A page with no
                // moves gives -1.
                MovesView(data.complete, moves.map { move -> mapToMoveView(move) }, moves.lastOrNull()?.lastUpdated ?: -1)
            }
    }

    override fun getOlderMoves(currentOldest: Int): Single<MovesView> {
        // A blank FeedMove carrying only lastUpdated acts as the cursor the repository pages back
        // from.
        return mainFeedRepository.getOlderMoves(
            userDetailsProvider.getUserGuid(),
            userDetailsProvider.getToken(),
            FeedMove().apply { lastUpdated = currentOldest },
            tag
        ).map { data ->
            val moves = data.friendsMoves
            MovesView(data.complete, moves.map { move -> mapToMoveView(move) }, moves.lastOrNull()?.lastUpdated ?: -1)
        }
    }
}
