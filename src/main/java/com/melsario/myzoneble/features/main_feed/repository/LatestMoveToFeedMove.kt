/*
 * Converts a server LatestMove into a FeedMove through the repository reached via the owning
 * DeleteMyCachedMoveCheck, stamping it with the current user's guid.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.Retrofit.main_feed.LatestMove
import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.functions.Function

internal class LatestMoveToFeedMove(private val check: DeleteMyCachedMoveCheck) :
    Function<LatestMove, FeedMove> {

    override fun apply(it: LatestMove) =
        check.repository.mapToFeedMove(
            check.repository.userDetailsProvider.userGuid,
            it
        )

}
