/*
 * Maps any FeedMove to true, so a chain that fetched a move emits a plain success flag.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.functions.Function

internal object AlwaysTrueMove : Function<FeedMove, Boolean> {
    override fun apply(it: FeedMove) =
        true
}
