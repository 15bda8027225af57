/*
 * Marker Throwable with no message or cause, told apart by type alone.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

class MissingSpotifyPremiumError : Throwable()
