/*
 * Request body for the team add call; its fields are var, so they can be changed after the object
 * is built.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class EditTeamBody(
        @SerializedName("token")
        var token: String,
        @SerializedName("chalGUID")
        var chalGUID: String,
        @SerializedName("teams")
        var teams: List<CreateTeamChallengeTeam>)
