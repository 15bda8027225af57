/*
 * Holds a move's start timestamp and its length in minutes.
 */
package com.melsario.myzoneble.features.main_feed.cache.lastestmove

data class LatestMoveInfo(
    val startTimeTimestamp: Int,
    val durationMinutes: Int
)
