/*
 * Gson writes this as a JSON body whose keys come from SerializedName, so start, end and message
 * go out as startDate, endDate and msg.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

/**
 * teams becomes a nested JSON array, with one object per list element.
 */
data class CreateTeamChallengeBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("startDate")
    val start: String,
    @SerializedName("endDate")
    val end: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("msg")
    val message: String,
    @SerializedName("zones")
    val zones: String,
    @SerializedName("teams")
    val teams: List<CreateTeamChallengeTeam>
)
