/*
 * Server reply to authentication, carried as one flag defaulting to false.
 */
package com.melsario.myzoneble.features.live_board.data

import com.google.gson.annotations.SerializedName

data class LiveBoardAuthenticationResponse(
    @SerializedName("authenticated") val authenticated: Boolean = false
)
