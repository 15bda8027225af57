/*
 * One page of playlist tracks; items maps to tracks and stays empty when absent.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyTracksRes(@SerializedName("items")
                            val tracks: List<SpotifyPlaylistTrackRes> = emptyList())
