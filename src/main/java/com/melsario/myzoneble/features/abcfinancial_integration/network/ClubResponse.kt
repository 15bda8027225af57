/*
 * Gson wrapper for a JSON object whose "club" key holds the club details.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import com.google.gson.annotations.SerializedName

data class ClubResponse(
    @SerializedName("club")     var club: ClubResponseInner?
)
