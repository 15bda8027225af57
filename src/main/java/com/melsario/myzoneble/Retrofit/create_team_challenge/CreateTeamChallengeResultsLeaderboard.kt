/*
 * Groups a challenge result's users and teams, as Gson reads them; the JSON key teamsCreated fills
 * teams, and either list may be null.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResultsLeaderboard (

    @SerializedName("users")
    val users: List<CreateTeamChallengeResultUser>?,
    @SerializedName("teamsCreated")
    val teams: List<CreateTeamChallengeResultTeam>?
)
