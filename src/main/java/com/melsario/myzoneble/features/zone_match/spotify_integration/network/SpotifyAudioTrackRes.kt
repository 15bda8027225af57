/*
 * Track-wide tempo and loudness decoded by Gson; because every field has a default, a missing one
 * stays 0.0.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyAudioTrackRes(@SerializedName("tempo")
                                val tempo: Double = 0.0,

                                @SerializedName("loudness")
                                val loudness: Double = 0.0)
