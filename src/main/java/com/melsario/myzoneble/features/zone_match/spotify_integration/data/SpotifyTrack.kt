/*
 * Holds one track's id, name and album name, with optional analysis and features, either of which
 * may be null.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

data class SpotifyTrack(
    var id: String,
    var name: String,
    var album: String,
    var trackAnalysis: SpotifyTrackAnalysis?,
    var trackFeatures: SpotifyTrackFeatures?
)
