/*
 * Request body for the team delete call; the team's id goes out under the JSON key guid, not
 * teamGUID.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class DeleteTeamBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("chalGUID")
        val chalGUID: String,
        @SerializedName("guid")
        val teamGUID: String)
