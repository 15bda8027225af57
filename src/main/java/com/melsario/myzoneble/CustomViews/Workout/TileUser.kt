package com.melsario.myzoneble.CustomViews.Workout

/**
 * id keys the board's tile map, so reusing an id replaces the entry.
 */
data class TileUser(
    val id: Int,
    val me: Boolean,
    val name: String,
    val bpm: Int,
    val calories: Int,
    val meps: Int,
    val effort: Int,
    val friend: Boolean
)
