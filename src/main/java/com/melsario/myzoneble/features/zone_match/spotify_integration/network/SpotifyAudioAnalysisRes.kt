/*
 * Mirrors audio-analysis JSON as a "sections" list of section entries plus a nullable "track"
 * object.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import com.google.gson.annotations.SerializedName

data class SpotifyAudioAnalysisRes(
    @SerializedName("sections")
    val sections: List<SpotifyAudioSectionRes> = emptyList(),
    @SerializedName("track")
    val track: SpotifyAudioTrackRes?
)
