/*
 * Holds one feed result for a tag: the moves, the food shots, a completeness flag, and optionally
 * the latest move, a new-latest flag and status data.
 */
package com.melsario.myzoneble.features.main_feed.repository

import android.util.Log
import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

data class MainFeedData(
    val tag: MainFeedTag2,
    val friendsMoves: List<FeedMove>,
    val friendsFoodShots: List<FeedFoodShot>,
    val complete: Boolean,
    val latestMove: FeedMove? = null,
    val isNewLatestMove: Boolean = false,
    val statusData: StatusData? = null
) {

    /**
     * This runs for every instance, including ones made by copy() and by the secondary
     * constructor, so each of them logs its moves.
     */
    init {
        logMoves()
    }

    /**
     * This constructor takes status data and the latest move first and always sets isNewLatestMove
     * to false.
     */
    constructor(tag: MainFeedTag2, statusData: StatusData?, latestMove: FeedMove?, friendsMoves: List<FeedMove>,
                friendsFoodShots: List<FeedFoodShot>, complete: Boolean) :
            this(tag, friendsMoves, friendsFoodShots, complete, latestMove, false, statusData)

    fun logMoves() {
        friendsMoves.forEach {
            Log.v("friends_moves", "user: ${it.userName}, title: ${it.title}, guid: ${it.moveGuid}, updated: ${it.lastUpdated}")
        }
    }
}
