/*
 * Each list entry holds details and leaderboard, and either one is null when its key is missing.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResultDatum(
    @SerializedName("details")
    val details : CreateTeamChallengeResultDetails?,
    @SerializedName("leaderboard")
    val leaderboard : CreateTeamChallengeResultsLeaderboard?
)
