/*
 * One leaderboard row's display data: the member's identity, score and rank, plus owner, self and
 * friend flags.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_individual

data class DisplayLeaderboardMember(
    val userGuid: String,
    val userName: String,
    val facilityName: String,
    val score: Int,
    val owner: Boolean,
    val me : Boolean,
    val friend : Boolean,
    val position: Int,
    val completed: Long?
)
