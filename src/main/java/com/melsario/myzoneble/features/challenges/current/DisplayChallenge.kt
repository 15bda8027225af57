/*
 * Declares two top-level integer codes, 1 and 2, and an immutable data class holding one
 * challenge's display fields, with value-based equals, hashCode and copy.
 */
package com.melsario.myzoneble.features.challenges.current

val INDIVIDUAL_CHALLANGE = 1
val TEAM_CHALLANGE = 2

/**
 * singleTeamGuid is the only parameter with a default, an empty string, so callers may leave it
 * out.
 */
data class DisplayChallenge(
    val type: Int,
    val goalDate: Boolean,
    val chalGUID: String,
    val title: String,
    val message: String,
    val started: Boolean,
    val finished: Boolean,
    val startDate: String?,
    val endDate: String?,
    val meps: Int?,
    val competitors: Int,
    val zones: List<Boolean?>,
    val userPosition: Int?,
    val userMeps: Int,
    val leaderName: String?,
    val leaderMeps: Int?,
    val timestampStart: Int,
    val mepsBehind: Int,
    val challengerBehind: String?,
    val mepsAhead: Int,
    val singleTeamGuid : String = ""
)
