/*
 * Carries the token, the challenge id, a guid and a usrGUID, which the removemember call posts as
 * JSON under these exact keys.
 */
package com.melsario.myzoneble.Retrofit.create_team_challenge

import com.google.gson.annotations.SerializedName

data class RemoveTeamMemberBody (
        @SerializedName("token")
        val token: String,
        @SerializedName("chalGUID")
        val chalGUID: String,
        @SerializedName("guid")
        val guid: String,
        @SerializedName("usrGUID")
        val usrGUID: String
)
