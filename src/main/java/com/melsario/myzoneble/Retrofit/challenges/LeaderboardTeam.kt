/*
 * Gson fills the user and team lists from one response; either stays null if its key is absent.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class LeaderboardTeam(
        @SerializedName("users") val users: List<User>?,
        @SerializedName("teams") val teams: List<Team>?
)
