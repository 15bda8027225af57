/*
 * Filters a move list down to the moves whose userGuid is in the tag's guids, keeping their order;
 * moves from any other user are dropped.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.functions.Function

internal class LatestUpdatedGuidFilter(private val tag: MainFeedTag2) : Function<List<FeedMove>, List<FeedMove>> {
    override fun apply(it: List<FeedMove>) =
        it.filter { tag.guids.contains(it.userGuid) }
}
