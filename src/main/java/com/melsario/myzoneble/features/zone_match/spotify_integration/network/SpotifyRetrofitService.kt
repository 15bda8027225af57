/*
 * Retrofit interface turning Spotify token and Web API calls into RxJava Singles that emit one
 * parsed body or an error. Callers trade an authorization code via requestToken, renew via
 * refreshToken, and must pass the Authorization header on each call themselves. Playlist ids feed
 * getTracks, and the returned track ids feed the audio calls.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.network

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SpotifyRetrofitService {

    /**
     * The absolute token URL makes Retrofit bypass the base URL; redirectUri must equal the
     * authorize step's value.
     */
    @FormUrlEncoded
    @POST(SpotifyInfo.Url.TOKEN)
    fun requestToken(
        @Header(value = "Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("code") code: String,
        @Field(value = "redirect_uri") redirectUri: String
    ): Single<TokenRequestResponse>

    @FormUrlEncoded
    @POST(SpotifyInfo.Url.TOKEN)
    fun refreshToken(
        @Header(value = "Authorization") authorization: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Single<TokenRequestResponse>

    @GET(SpotifyInfo.Url.USER_PROFILE)
    fun getUserProfile(@Header(value = "Authorization") authorization: String): Single<SpotifyUserProfileRes>

    /**
     * ids is one query value, so several track ids must already be joined into one string.
     */
    @GET(SpotifyInfo.Url.AUDIO_FEATURES)
    fun getAudioFeatures(
        @Header(value = "Authorization") authorization: String,
        @Query("ids") trackIds: String
    ): Single<SpotifyAudioFeaturesRes>

    /**
     * Retrofit URL-encodes trackId into the {track_id} segment.
     */
    @GET(SpotifyInfo.Url.AUDIO_ANALYSIS)
    fun getAudioAnalysis(
        @Header(value = "Authorization") authorization: String,
        @Path("track_id") trackId: String
    ): Single<SpotifyAudioAnalysisRes>

    @GET(SpotifyInfo.Url.PLAYLISTS)
    fun getPlaylists(@Header(value = "Authorization") authorization: String): Single<SpotifyPlaylistsRes>

    @GET(SpotifyInfo.Url.PLAYLIST_TRACKS)
    fun getTracks(
        @Header(value = "Authorization") authorization: String,
        @Path("playlist_id") playlistId: String
    ): Single<SpotifyTracksRes>
}
