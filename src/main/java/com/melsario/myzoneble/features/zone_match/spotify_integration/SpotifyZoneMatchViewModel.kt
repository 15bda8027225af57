/*
 * Drives a screen that signs the user in to Spotify, lists their playlists and builds a zone match
 * from a chosen playlist. A stored or newly received token leads to a profile check, then to a
 * playlist fetch. Track details load lazily as each playlist becomes visible, and selecting one
 * fetches any missing audio analysis before generating the match. Network and database work run on
 * the io scheduler, and results reach the UI through subjects observed on the main thread. The
 * flags validatedToken and didShowAuth, plus the shared playlists list, carry state between these
 * calls.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration

import android.util.Base64
import android.util.Log

import com.melsario.myzoneble.R
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.MissingSpotifyPremiumError
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyCredentials
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyDao
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyPlaylist
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrack
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackAnalysis
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackFeatures
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyTrackSection
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyAudioAnalysisRes
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyAudioFeaturesRes
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyPlaylistRes
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyRetrofitService
import com.melsario.myzoneble.features.zone_match.spotify_integration.network.SpotifyTracksRes

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Date

class SpotifyZoneMatchViewModel(private val tokenHolder: TokenHolder, private val database: SpotifyDao, private val retrofitService: SpotifyRetrofitService, private val runningZoneMatchLiveData: ZoneMatchLiveData) : ISpotifyZoneMatchViewModel {

    // region Members

    private val showOAuthLoginObservable = PublishSubject.create<Boolean>()
    /**
     * Loading starts true, so the screen shows progress until a playlist fetch or a selection
     * finishes.
     */
    private val loadingObservable = BehaviorSubject.createDefault(true)
    /**
     * BehaviorSubjects replay their latest value to each new observer. The PublishSubjects here do
     * not, so an OAuth request or exit sent before anyone subscribes is lost.
     */
    private val playlistsObservable = BehaviorSubject.createDefault<List<SpotifyPlaylist>>(listOf())
    private val showGeneratedZoneMatchObservable = BehaviorSubject.createDefault(false)
    /**
     * This subject has no default, so observers receive nothing until the first match is
     * generated.
     */
    private val generatedZoneMatchObservable = BehaviorSubject.create<Pair<ZoneMatch, SpotifyPlaylist>>()
    private val errorObserver = PublishSubject.create<Throwable>()
    private val exitObservable = PublishSubject.create<Int>()

    private val basicAuthHeaderValue: String
    /**
     * The same list instance is cleared, refilled and pushed again to playlistsObservable after
     * every change.
     */
    private val playlists = mutableListOf<SpotifyPlaylist>()
    /**
     * The token is cached for the lifetime of this object, so later onResume calls skip the
     * database lookup.
     */
    private var validatedToken: String? = null
    /**
     * Keeps the login prompt to one emission until onBack, startSelectedPlaylist or a premium
     * failure resets it.
     */
    private var didShowAuth = false

    /**
     * This is read at each call, so requests use whatever validatedToken holds at that moment.
     */
    private val bearerAuthHeaderValue: String
        get() = "Bearer $validatedToken"

    // endregion

    // region Constructor

    init {
        // Create basic authentication header
        val clientId = "YOUR_SPOTIFY_CLIENT_ID"
        val clientSecret = "YOUR_SPOTIFY_CLIENT_SECRET"
        val credentials = "$clientId:$clientSecret"
        val credentialsAsBytes = credentials.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded "id:secret" string on a single line, which an HTTP header
        // value needs.
        val base64ClientAuth = Base64.encodeToString(credentialsAsBytes, Base64.NO_WRAP).trim()
        basicAuthHeaderValue = "Basic $base64ClientAuth"
    }

    // endregion

    // region ISpotifyZoneMatchViewModel Implementation

    override fun onResume() {
        if (validatedToken != null) {
            onValidToken(validatedToken!!)
        } else {
            // With no user token, nothing is requested and loading stays true.
            val user = tokenHolder.token
            if (user != null) {
                database.credentialsForUser(user).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Expiry is in epoch milliseconds, as written by
                            // receivedAuthenticationToken.
                            if (it.expiry < Date().time && !didShowAuth) {
                                didShowAuth = true
                                showOAuthLoginObservable.onNext(true)
                            } else {
                                validatedToken = it.token
                                onValidToken(it.token)
                            }
                        }, {
                            if (!didShowAuth) {
                                didShowAuth = true
                                showOAuthLoginObservable.onNext(true)
                            }
                        })
            }
        }
    }

    override fun onPause() { }

    override fun onBack() {
        // When the generated match is showing, back returns to the playlist list. Otherwise it
        // leaves the screen and re-arms the login prompt.
        if (showGeneratedZoneMatchObservable.hasValue() && showGeneratedZoneMatchObservable.value!!) {
            playlistsObservable.onNext(playlists)
        } else {
            didShowAuth = false
            exitObservable.onNext(R.id.fragmentZoneMatchList)
        }
        // This runs in both branches, so the generated view is always hidden afterwards.
        showGeneratedZoneMatchObservable.onNext(false)
    }

    override fun receivedAuthenticationToken(token: String, expiresIn: Int) {
        validatedToken = token

        val user = tokenHolder.token
        if (user != null) {
            // Converts expiresIn from seconds to milliseconds as a Long to avoid Int overflow. For
            // example, 3600 gives now plus 3,600,000 ms.
            val credentials = SpotifyCredentials(user, Date().time + expiresIn * 1000L, token)
            // The save is fire-and-forget: errors are only printed, and playlists load without
            // waiting for it.
            database.insertCredentials(credentials).subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
            onValidToken(token)
        }
    }

    override fun startSelectedPlaylist() {
        Log.i("spotify", "Start zone match")

        // Precondition: a match must already be generated, or the !! throws.
        val zoneMatch = this.generatedZoneMatchObservable.value!!.first.newZoneMatch()
        runningZoneMatchLiveData.postValue(zoneMatch)
        exitObservable.onNext(R.id.fragmentEffort)
        didShowAuth = false
    }

    override fun selectedPlaylist(playlist: SpotifyPlaylist) {
        Log.i("spotify", "Selected playlist!")

        // The list is emptied while the analyses load, then restored on failure or when the
        // playlist has no tracks.
        playlistsObservable.onNext(listOf())
        loadingObservable.onNext(true)

        playlist.tracks?.let { tracks ->
            val completableList = tracks.mapNotNull { track ->
                if (track.trackAnalysis != null) {
                    // Tracks that already have an analysis are skipped. With 10 tracks of which 3
                    // are analysed, only 7 requests are made.
                    return@mapNotNull null
                }
                retrofitService.getAudioAnalysis(bearerAuthHeaderValue, track.id)
                            .doOnSuccess { updateTrackWithAnalysisRes(track, it) }
                            .toCompletable()
            }

            // concat runs the requests one after another and stops at the first failure. An empty
            // list completes at once and goes straight to generateZoneMatch.
            Completable.concat(completableList)
                        .toSingle { playlist.generateZoneMatch() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    generatedZoneMatchObservable.onNext(Pair(it, playlist))
                                    loadingObservable.onNext(false)
                                    showGeneratedZoneMatchObservable.onNext(true)
                                },
                                {
                                    it.printStackTrace()
                                    errorObserver.onNext(it)
                                    loadingObservable.onNext(false)
                                    playlistsObservable.onNext(playlists)
                                }
                        )
        } ?: run {
            loadingObservable.onNext(false)
            playlistsObservable.onNext(playlists)
        }
    }

    override fun onPlaylistVisible(playlist: SpotifyPlaylist) {
        // Marking the playlist as loading before the request stops repeated visibility callbacks
        // from sending duplicate fetches.
        if (playlist.hasDetails || playlist.loadingDetails) return
        playlist.loadingDetails = true
        // This chains two requests: the playlist's tracks, then audio features for their ids
        // joined by commas, such as "a,b,c".
        retrofitService.getTracks(bearerAuthHeaderValue, playlist.id)
                .doOnSuccess { updatePlaylistWithTracksRes(playlist, it) }
                .flatMap { res ->
                    return@flatMap retrofitService.getAudioFeatures(bearerAuthHeaderValue,
                                                                    (playlist.tracks ?: listOf()).map { it.id }
                                                                              .joinToString(","))
                }
                .doOnSuccess { updatePlaylistWithTrackFeatues(playlist, it) }
                .toCompletable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    playlist.loadingDetails = false
                    // The same list is re-emitted so observers redraw the rows that now have
                    // details.
                    playlistsObservable.onNext(playlists)
                },{
                    // Clearing the flag on failure means loadingDetails alone no longer blocks a
                    // later call for this playlist.
                    playlist.loadingDetails = false
                    it.printStackTrace()
                })
    }

    /**
     * Each observe method returns the Disposable from subscribe, and the caller owns disposing it.
     */
    override fun observeShowOAuthRequest(onNext: Consumer<Boolean>) = showOAuthLoginObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observeShowLoading(onNext: Consumer<Boolean>) = loadingObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observePlaylists(onNext: Consumer<List<SpotifyPlaylist>>) = playlistsObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observeGeneratedZoneMatch(onNext: Consumer<Pair<ZoneMatch, SpotifyPlaylist>>) = generatedZoneMatchObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observeShowGeneratedZoneMatch(onNext: Consumer<Boolean>) = showGeneratedZoneMatchObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observeExit(onNext: Consumer<Int>) = exitObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    override fun observeError(onNext: Consumer<Throwable>) = errorObserver.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext)

    // endregion

    // region Private Helpers

    private fun onValidToken(token: String) {
        // Requests use bearerAuthHeaderValue, so validatedToken must be set before this runs.
        // Every caller sets it first.
        Log.i("spotify", "On valid token")

        retrofitService.getUserProfile(bearerAuthHeaderValue)
            .flatMap {
                if (it.product != "premium") {
                    // Throwing inside flatMap turns into an onError, so the playlists are not
                    // requested.
                    throw MissingSpotifyPremiumError()
                }

                // Because observeOn comes before map and doOnSuccess, updatePlaylistsWithRes runs
                // on the main thread.
                return@flatMap retrofitService.getPlaylists(bearerAuthHeaderValue)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.playlists }
            .doOnSuccess { updatePlaylistsWithRes(it) }
            .subscribe({
                loadingObservable.onNext(false)
            }, {
                // Every failure is published, but only a missing premium account also leaves the
                // screen.
                errorObserver.onNext(it)
                if (it is MissingSpotifyPremiumError) {
                    exitObservable.onNext(R.id.fragmentZoneMatchList)
                    didShowAuth = false
                }
                it.printStackTrace()
            })

    }

    private fun updatePlaylistsWithRes(playlistsRes: List<SpotifyPlaylistRes>) {
        playlists.clear()

        // Entries without an id or name are dropped. Tracks stay null until onPlaylistVisible
        // loads them.
        val mappedPlaylists = playlistsRes.mapNotNull {
            val id = it.id ?: return@mapNotNull null
            val name = it.name ?: return@mapNotNull null
            return@mapNotNull SpotifyPlaylist(id, name, null)
        }
        playlists.addAll(mappedPlaylists)

        playlistsObservable.onNext(playlists)
    }

    private fun updatePlaylistWithTracksRes(playlist: SpotifyPlaylist, tracksRes: SpotifyTracksRes) {
        // This replaces the playlist's tracks. Entries with no track object, or a track missing
        // its id or name, are logged and dropped.
        playlist.tracks = tracksRes.tracks.mapNotNull {
            val trackRes = it.track
            val errorDetails: String?
            if (trackRes == null) {
                errorDetails = "Playlist track didn't contain a track object"
                Log.e("spotify", errorDetails)
                return@mapNotNull null
            } else if (trackRes.id == null || trackRes.name == null) {
                errorDetails = "Track object is missing name or id"
                Log.e("spotify", errorDetails)
                return@mapNotNull null
            }

            // A missing album name becomes an empty string. Analysis and features start null and
            // are filled in later.
            return@mapNotNull SpotifyTrack(trackRes.id, trackRes.name, trackRes.album?.name ?: "", null, null)
        }
    }

    private fun updateTrackWithAnalysisRes(track: SpotifyTrack, analysisRes: SpotifyAudioAnalysisRes) {
        // Throwing inside doOnSuccess fails that request, which fails the concat in
        // selectedPlaylist and sends it down its error path.
        val trackRes = analysisRes.track ?: throw Throwable("Missing track from analysis res")
        val bpm = trackRes.tempo
        val loudness = trackRes.loudness
        // Sections are mapped in the order the response lists them.
        val sections = analysisRes.sections.map { SpotifyTrackSection(it.start, it.duration, it.tempo, it.loudness) }
        track.trackAnalysis = SpotifyTrackAnalysis(bpm, loudness, sections)
    }

    private fun updatePlaylistWithTrackFeatues(playlist: SpotifyPlaylist, trackFeaturesRes: SpotifyAudioFeaturesRes) {
        // Features are matched to tracks by position, so this relies on the response following the
        // order of the requested ids.
        val tracks = playlist.tracks ?: throw Throwable("Missing playlist tracks")
        // zip stops at the shorter list. With 5 tracks and 4 features, the last track keeps null
        // features.
        tracks.zip(trackFeaturesRes.audioFeatures).forEach {
            it.first.trackFeatures = SpotifyTrackFeatures(it.second.danceability, it.second.energy, it.second.durationMillis)
        }
    }

    // endregion
}
