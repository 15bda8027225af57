/*
 * One track from a playlist item; with no defaults, Gson leaves any omitted field null.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyTrackRes(@SerializedName("id")
                           val id: String?,
                           @SerializedName("name")
                           val name: String?,
                           @SerializedName("album")
                           val album: SpotifyAlbumRes?)
