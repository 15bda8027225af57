/*
 * One ranked leaderboard entry of a past challenge, with its position, score and two boolean
 * flags.
 */
package com.melsario.myzoneble.features.challenges_history.domain

data class HistoricChallengeMember(
    val userGuid: String,
    val userName: String,
    val position: Int,
    val facilityName: String,
    val score: Int,
    val me: Boolean,
    val friend: Boolean
)
