/*
 * Describes one slice of a track by its start, duration, tempo and loudness.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

data class SpotifyTrackSection(
    var start: Double,
    var duration: Double,
    var tempo: Double,
    var loudness: Double
)
