/*
 * Turns a pair of feed moves and food shots into MainFeedData stamped with the given tag, as an
 * RxJava mapping function.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function

import kotlin.Pair

internal class RecentMovesMapper(private val tag: MainFeedTag2) : Function<Pair<List<FeedMove>, List<FeedFoodShot>>, MainFeedData> {

    /**
     * The last flag is taken from the unfiltered moves. Moves that all have lastUpdated 0 give an
     * empty shown list, yet the flag is false.
     */
    override fun apply(pair: Pair<List<FeedMove>, List<FeedFoodShot>>): MainFeedData {
        return MainFeedData(
            tag,
            // only moves that have been updated at least once are shown
            pair.first.filter { it.lastUpdated > 0 },
            pair.second,
            pair.first.isEmpty()
        )
    }


}
