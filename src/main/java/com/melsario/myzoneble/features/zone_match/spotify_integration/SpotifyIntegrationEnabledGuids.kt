/*
 * Top-level read-only list of two identifier strings used to gate Spotify integration.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration

val SPOTIFY_INTEGRATION_ENABLED_GUIDS = listOf(
        "Web_4e4d09ce3db8a7.82396983",
        "144c7bc6-cdac-11e6-99e8-38eaa7381d5c"
)
