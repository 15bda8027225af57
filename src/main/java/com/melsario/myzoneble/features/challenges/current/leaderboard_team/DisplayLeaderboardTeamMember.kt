/*
 * Holds one member's leaderboard entry: user GUID, username, score, position, and the `me` and
 * `friend` flags.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team

/**
 * As a data class, its equality and hash code use all six fields.
 */
data class DisplayLeaderboardTeamMember(
    val userGuid: String,
    val username: String,
    val score: Int,
    val me: Boolean,
    val friend: Boolean,
    val position: Int
)
