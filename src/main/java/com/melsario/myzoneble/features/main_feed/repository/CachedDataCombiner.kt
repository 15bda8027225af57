/*
 * Joins a status, a latest move and a pair of cached moves and food shots into one MainFeedData
 * for the tag fixed at construction.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function3

import kotlin.Pair

internal class CachedDataCombiner(private val tag: MainFeedTag2) :
    Function3<StatusData, FeedMove, Pair<List<FeedMove>, List<FeedFoodShot>>, MainFeedData> {

    /**
     * Moves whose lastUpdated is zero or below are dropped, reachedEndOfData is always false, and
     * a move with an empty moveGuid yields a null latestMove.
     */
    override fun apply(
        status: StatusData,
        t1: FeedMove,
        t2: Pair<List<FeedMove>, List<FeedFoodShot>>
    ) =
        MainFeedData(
            mainFeedTag = tag,
            moves = t2.first.filter { it.lastUpdated > 0 },
            foodShots = t2.second,
            reachedEndOfData = false,
            latestMove = t1.takeIf { it.moveGuid.isNotEmpty() },
            status = status
        )


}
