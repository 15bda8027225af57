/*
 * Receives what the latest-move prompts produce: an edited move, a rating for a move id, or a
 * photo request.
 */
package com.melsario.myzoneble.features.main_feed.dialogs

import com.melsario.myzoneble.features.main_feed.db.FeedMove

interface LatestMoveDetailsUpdater {
    fun latestMoveUpdated(latestMove: FeedMove)
    fun rateMove(moveGuid: String, rating: Int)
    fun addPhotoToLatestMove(latestMove: FeedMove)
}
