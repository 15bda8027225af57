/*
 * Builds MainFeedData for the given tag from a page of older moves and food shots.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function

import kotlin.Pair

internal class OlderMovesResult(private val tag: MainFeedTag2) :
    Function<Pair<List<FeedMove>, List<FeedFoodShot>>, MainFeedData> {

    /**
     * reachedEndOfData is judged before filtering, so a page holding one move with lastUpdated 0
     * gives no moves but false, while an empty page gives true.
     */
    override fun apply(it: Pair<List<FeedMove>, List<FeedFoodShot>>) =
        MainFeedData(
            mainFeedTag = tag,
            moves = it.first.filter { it.lastUpdated > 0 },
            foodShots = it.second,
            reachedEndOfData = it.first.isEmpty()
        )


}
