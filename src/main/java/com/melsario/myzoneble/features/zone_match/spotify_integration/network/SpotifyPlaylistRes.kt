/*
 * One entry of the user's playlist page; no parameter has a default, so Gson leaves omitted fields
 * null, which the nullable types allow.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyPlaylistRes(@SerializedName("id")
                              val id: String?,
                              @SerializedName("name")
                              val name: String?,
                              @SerializedName("tracks")
                              val tracks: SpotifyTrackSummaryRes?)
