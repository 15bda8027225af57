/*
 * Page of the user's playlists; items maps to playlists and stays empty when absent.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyPlaylistsRes(@SerializedName("items")
                               val playlists: List<SpotifyPlaylistRes> = emptyList())
