/*
 * One timed section of a track's audio analysis, as decoded by Gson.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves 0.0 in
 * any field the JSON omits.
 */
data class SpotifyAudioSectionRes(@SerializedName("start")
                                  val start: Double = 0.0,

                                  @SerializedName("loudness")
                                  val loudness: Double = 0.0,

                                  @SerializedName("tempo")
                                  val tempo: Double = 0.0,

                                  @SerializedName("duration")
                                  val duration: Double = 0.0)
