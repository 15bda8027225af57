/*
 * Request body that pairs a credential type with its token.
 */
package com.melsario.myzoneble.features.live_board.data

import com.google.gson.annotations.SerializedName

data class LiveBoardAuthenticationBody(
    @SerializedName("type") val type: String,
    @SerializedName("token") val token: String
)
