/*
 * Groups the nested details and leaderboard JSON objects; each is null when absent.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("details") val details: DetailsTeam?,
    @SerializedName("leaderboard") val leaderboard: LeaderboardTeam?,
)
