/*
 * Holds one user row of a team challenge result as Gson reads it; the JSON key usrGUID fills guid,
 * and score stays a string.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResultUser(
    @SerializedName("teamName")
    val teamName: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("usrGUID")
    val guid: String?,
    @SerializedName("score")
    val score: String?

)
