/*
 * Mirrors one audio-features JSON entry, mapping "duration_ms" to durationMillis and "id" to
 * trackId.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class SpotifyAudioFeatureRes(
    @SerializedName("danceability")
    val danceability: Double = 0.0,
    @SerializedName("duration_ms")
    val durationMillis: Long = 0L,
    @SerializedName("energy")
    val energy: Double = 0.0,
    @SerializedName("id")
    val trackId: String = ""
)
