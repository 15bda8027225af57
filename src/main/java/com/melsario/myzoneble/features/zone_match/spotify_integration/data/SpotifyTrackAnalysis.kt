/*
 * Groups a track's overall tempo and loudness with its ordered list of sections.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

data class SpotifyTrackAnalysis(var tempo: Double, var loudness: Double, var sections: List<SpotifyTrackSection>)
