/*
 * Gson maps the JSON access_token and refresh_token fields onto token and refreshToken.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class TokenRequestResponse(@SerializedName("access_token") val token: String, @SerializedName("refresh_token") val refreshToken: String)
