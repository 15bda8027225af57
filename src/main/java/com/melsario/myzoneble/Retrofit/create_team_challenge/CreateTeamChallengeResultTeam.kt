/*
 * Gson reads teamName into name and tGUID into teamGUID, while score, average and members map to
 * nullable Ints that are null when absent.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResultTeam(
    @SerializedName("teamName")
    val name : String?,
    @SerializedName("score")
    val score : Int?,
    @SerializedName("average")
    val average : Int?,
    @SerializedName("tGUID")
    val teamGUID : String?,
    @SerializedName("members")
    val members : Int?
)
