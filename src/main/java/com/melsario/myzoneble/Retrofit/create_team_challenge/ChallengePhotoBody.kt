/*
 * Gson serializes the three strings as JSON, writing chalGuid under the key chalGUID.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class ChallengePhotoBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("chalGUID")
    val chalGuid: String,
    @SerializedName("image")
    val image: String
)
