/*
 * Wraps a page of older moves and food shots in MainFeedData for the given tag.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function

import kotlin.Pair

internal class OlderMovesResult9(private val tag: MainFeedTag2) :
    Function<Pair<List<FeedMove>, List<FeedFoodShot>>, MainFeedData> {

    /**
     * The end check uses the unfiltered list: an empty page sets reachedEndOfData, but a page of
     * only zero-lastUpdated moves gives empty moves with false.
     */
    override fun apply(it: Pair<List<FeedMove>, List<FeedFoodShot>>) =
        MainFeedData(
            tag,
            moves = it.first.filter { it.lastUpdated > 0 },
            foodShots = it.second,
            reachedEndOfData = it.first.isEmpty()
        )


}
