/*
 * error comes from the errorDownloading key and stays null when that key is missing.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class ChallengePhotoResult(
    @SerializedName("errorDownloading")
    val error: String?
)
