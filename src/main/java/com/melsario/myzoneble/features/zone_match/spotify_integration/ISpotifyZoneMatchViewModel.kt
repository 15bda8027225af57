/*
 * Contract between a Spotify zone-match screen and its view model: the screen forwards user
 * actions and lifecycle events through the plain calls, and subscribes to state through the
 * observe methods. Each observe method takes an RxJava Consumer and returns a Disposable, which
 * the caller must dispose to stop receiving updates.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration

import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyPlaylist
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface ISpotifyZoneMatchViewModel {
    fun startSelectedPlaylist()
    fun receivedAuthenticationToken(token: String, expiresIn: Int)
    fun selectedPlaylist(playlist: SpotifyPlaylist)
    fun onPlaylistVisible(playlist: SpotifyPlaylist)
    fun onBack()
    fun onResume()
    fun onPause()

    fun observeShowLoading(onNext: Consumer<Boolean>): Disposable
    fun observeError(onNext: Consumer<Throwable>): Disposable
    fun observeExit(onNext: Consumer<Int>): Disposable
    /**
     * Each emission pairs the generated match with the playlist it was built from.
     */
    fun observeGeneratedZoneMatch(onNext: Consumer<Pair<ZoneMatch, SpotifyPlaylist>>): Disposable
    fun observeShowOAuthRequest(onNext: Consumer<Boolean>): Disposable
    fun observeShowGeneratedZoneMatch(onNext: Consumer<Boolean>): Disposable
    fun observePlaylists(onNext: Consumer<List<SpotifyPlaylist>>): Disposable
}
