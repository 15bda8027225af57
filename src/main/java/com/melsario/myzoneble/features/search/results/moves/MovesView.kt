/*
 * One page of move views, whether the list is complete, and the paging cursor.
 */
package com.melsario.myzoneble.features.search.results.moves

data class MovesView(
    val complete: Boolean,
    val moves: List<MoveView>,
    val oldest: Int
)
