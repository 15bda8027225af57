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
) {
    // The user's own belt on the board means their Myzone device is connected.
    val myMyzoneDevice: Boolean get() = me
}
