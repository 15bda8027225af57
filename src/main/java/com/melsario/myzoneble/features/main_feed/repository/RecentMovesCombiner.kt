/*
 * Merges four RxJava emissions into one MainFeedData for a fixed tag, taking the status and a
 * fetched move from t3 and friends' moves and food shots from t4.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function4

import kotlin.Pair

class RecentMovesCombiner(private val tag: MainFeedTag2) : Function4<Boolean, FeedMove, Pair<StatusData, FeedMove>, Pair<List<FeedMove>, List<FeedFoodShot>>, MainFeedData> {

    /**
     * A fetched move with a non-empty moveGuid becomes latestMove, and isNewLatestMove is true
     * when its guid differs from t2's; otherwise t2 is kept with false. complete is true only for
     * an empty friends list, checked before dropping zero-lastUpdated moves.
     */
    override fun apply(
        t1: Boolean,
        t2: FeedMove,
        t3: Pair<StatusData, FeedMove>,
        t4: Pair<List<FeedMove>, List<FeedFoodShot>>
    ) =
        MainFeedData(
            tag = tag,
            friendsMoves = t4.first.filter { it.lastUpdated > 0 },
            friendsFoodShots = t4.second,
            complete = t4.first.isEmpty(),
            latestMove = if (t3.second.moveGuid.isNotEmpty())
                t3.second
            else
                t2,
            isNewLatestMove =
                if (t3.second.moveGuid.isNotEmpty())
                    t2.moveGuid != t3.second.moveGuid
                else
                    false,
            statusData = t3.first
        )

}
