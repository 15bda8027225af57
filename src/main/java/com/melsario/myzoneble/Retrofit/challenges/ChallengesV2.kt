/*
 * Holds the challenges list parsed by Gson, which may be null.
 */
package com.melsario.myzoneble.Retrofit.challenges

import com.google.gson.annotations.SerializedName

data class ChallengesV2(
    @SerializedName("challenges")
    val challenges: List<Challenge>?
)
