/*
 * Places a freshly loaded list of moves after the moves captured at construction and pairs the
 * combined list with true, without removing duplicates.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.functions.Function

import kotlin.Pair

internal class OlderMovesAppender6(private val feedMoves: List<FeedMove>) :
    Function<List<FeedMove>, Pair<List<FeedMove>, Boolean>> {

    override fun apply(it: List<FeedMove>) =
        Pair(
            first = feedMoves + it,
            second = true
        )


}
