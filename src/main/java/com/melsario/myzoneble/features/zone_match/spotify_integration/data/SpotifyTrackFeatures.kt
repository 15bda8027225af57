/*
 * Holds danceability, energy and track length in milliseconds; only durationMillis cannot be
 * reassigned.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

data class SpotifyTrackFeatures(var danceability: Double, var energy: Double, val durationMillis: Long)
