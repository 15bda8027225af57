/*
 * Appends a newly loaded list of moves after the moves held at construction and pairs the result
 * with true; duplicates are kept.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.functions.Function

import kotlin.Pair

internal class OlderMovesAppender(private val feedMoves: List<FeedMove>) :
    Function<List<FeedMove>, Pair<List<FeedMove>, Boolean>> {

    override fun apply(it: List<FeedMove>) =
        Pair(
            first = feedMoves + it,
            second = true
        )


}
