/*
 * The playlist's tracks object, keeping only the href to the full track list.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyTrackSummaryRes(@SerializedName("href")
                                  val fullTracksUrl: String?)
