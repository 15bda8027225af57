/*
 * Constants for the Spotify OAuth flow and Web API: client credentials, requested scopes and
 * endpoint paths, which the Retrofit service annotations read at compile time.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

object SpotifyInfo {
    const val CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_SPOTIFY_CLIENT_SECRET"
    /**
     * Space-separated per OAuth; grants playlist reading, including private and collaborative
     * ones, and modification.
     */
    const val SCOPES =
        "playlist-read-private playlist-read-collaborative playlist-modify-public playlist-modify-private"

    object Url {
        const val BASE = "https://api.spotify.com"
        const val AUDIO_FEATURES = "/v1/audio-features"
        const val AUDIO_ANALYSIS = "/v1/audio-analysis/{track_id}"
        const val PLAYLISTS = "/v1/me/playlists"
        const val PLAYLIST_TRACKS = "v1/playlists/{playlist_id}/tracks"
        const val USER_PROFILE = "v1/me"
        /**
         * The authorization step returns here, and the token request must send this same value.
         */
        const val REDIRECT = "myzone://spotify-redirect"

        //the API is different, it is not relative to /v1
        const val TOKEN = "https://accounts.spotify.com/api/token"
        const val OAUTH = "https://accounts.spotify.com/authorize"
    }
}
