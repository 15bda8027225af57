/*
 * Holds one leaderboard entry for a challenge as immutable values.
 */
package com.melsario.myzoneble.features.challenges_history.repository

/**
 * The row has its own score and a separate Long sort value, and me and friend are independent
 * flags, so both may be true.
 */
data class HistoricChallengeMemberData(val userGuid: String,
                                       val userName: String,
                                       val facilityName: String,
                                       val score: Int,
                                       val sort: Long,
                                       val me: Boolean,
                                       val friend: Boolean)
