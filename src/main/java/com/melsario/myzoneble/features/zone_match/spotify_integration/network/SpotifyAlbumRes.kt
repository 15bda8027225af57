/*
 * Reads an album's name from the JSON "name" key; the name may be null.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyAlbumRes(
    @SerializedName("name")
    val name: String?
)
