/*
 * Holds one team's leaderboard entry, its member rows, and an `expanded` flag that can be changed
 * and starts false.
 */
package com.melsario.myzoneble.features.challenges.current.leaderboard_team

/**
 * Not a data class, so two instances compare by identity rather than by field values.
 */
class DisplayLeaderboardTeam(
    val teamGuid: String,
    val myTeam: Boolean,
    val teamName: String,
    val average: Int,
    val total: Int,
    val members: List<DisplayLeaderboardTeamMember>,
    val teamPosition: Int,
    var expanded: Boolean=false
)
