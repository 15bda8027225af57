/*
 * One item of a playlist's track page, whose track may be null.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyPlaylistTrackRes(@SerializedName("track")
                                   val track: SpotifyTrackRes?)
