/*
 * Wraps the "audio_features" JSON array as a list of per-track entries, empty by default.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyAudioFeaturesRes(
    @SerializedName("audio_features")
    val audioFeatures: List<SpotifyAudioFeatureRes> = emptyList()
)
