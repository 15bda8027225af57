/*
 * Immutable display model for one move in search results, built by mapToMoveView; as a data class
 * it compares equal by all eleven fields.
 */
package com.melsario.myzoneble.features.search.results.moves

import com.melsario.myzoneble.Structures.Ranks

data class MoveView(
        val moveGuid: String,
        val userGuid: String,
        val userName: String,
        val dateTime: String,
        val title: String,
        val rank: Ranks,
        val moveImageUrl: String,
        val duration: Int,
        val avgEffort: Int,
        val meps: Int,
        val calories: Int
)
