/*
 * Pairs a list of friends' feed moves with a flag saying whether the list is complete.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedMove

data class MovesData(
    val friendsMoves: List<FeedMove>,
    val complete: Boolean
)
