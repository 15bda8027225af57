/*
 * Parsed result of the details request, with a nullable leaderboard list and details.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeDetails(@SerializedName("leaderboard") val leaderboard: List<Leaderboard>?, @SerializedName("details") val details: Details?)
