/*
 * Gson model of the token reply. Each field is nullable, so callers must check each one before
 * storing it.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token") var accessToken: String?,
    @SerializedName("token_type") var tokenType: String?,
    @SerializedName("refresh_token") var refreshToken: String?,
    @SerializedName("expires_in") var expiresInSeconds: Long?
)
