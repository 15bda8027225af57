/*
 * Tests whether a FeedMove carries exactly the moveGuid given at construction, by string equality.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.functions.Function

internal class DeleteMyCachedMoveMatcher(private val moveGuid: String) : Function<FeedMove, Boolean>{
    override fun apply(it: FeedMove) =
        it.moveGuid == moveGuid
}
