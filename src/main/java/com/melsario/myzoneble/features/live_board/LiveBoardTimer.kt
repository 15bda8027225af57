/*
 * Holds the starting offset and the active and rest lengths emitted to timer subscribers.
 */
package com.melsario.myzoneble.features.live_board

data class LiveBoardTimer(val initialTime: Int, val activeTime: Int, val restTime: Int)
