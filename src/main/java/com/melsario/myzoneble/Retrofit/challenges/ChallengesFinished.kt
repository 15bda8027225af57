/*
 * Gson maps a JSON object's "data" string and "challenges" array onto this class.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable because Gson leaves a field null when its JSON key is absent.
 */
data class ChallengesFinished(
    @SerializedName("data")
    val data: String?,
    @SerializedName("challenges")
    val challenges: List<ChallengeFinished>?
)
