/*
 * All five fields are nullable strings that Gson sets to null for any missing key, and start and
 * end are not parsed as dates here.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class CreateTeamChallengeResultDetails(
    @SerializedName("guid")
    val guid : String?,
    @SerializedName("title")
    val title : String?,
    @SerializedName("message")
    val message : String?,
    @SerializedName("start")
    val start : String?,
    @SerializedName("end")
    val end : String?
)
