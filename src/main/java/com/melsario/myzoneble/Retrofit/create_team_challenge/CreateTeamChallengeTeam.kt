/*
 * Describes one team as sent to the server, with its name and member list; guid defaults to null,
 * so callers may leave it out.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeTeam (
        @SerializedName("teamName")
        val teamName: String,
        @SerializedName("members")
        val members: List<String>,
        @SerializedName("guid")
        val guid: String? = null

)
