/*
 * Drives a screen where the user signs in to Spotify, picks a playlist, previews the zone match
 * generated for it and starts it. The view model holds the screen state; this fragment binds views
 * in initialize, subscribes to the view model's streams in onResume and disposes them in onPause,
 * and forwards clicks, back presses and the login result back to it. Login goes through Spotify's
 * authentication activity: a show-OAuth emission opens it, and the token that comes back to
 * onActivityResult is handed to receivedAuthenticationToken. A selected playlist arrives paired
 * with its ZoneMatch, which fills the track list, the labels and a bar chart.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.melsario.myzoneble.AppApiModel.ResroucesApi.ResourcesApi
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.MissingSpotifyPremiumError
import com.melsario.myzoneble.features.zone_match.spotify_integration.data.SpotifyPlaylist
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationRequest
import com.spotify.sdk.android.authentication.AuthenticationResponse
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentCreateSpotifyZoneMatch : NavigationFragmentBase() {

    companion object {
        /**
         * Passed to openLoginActivity; onActivityResult ignores any result whose request code
         * differs.
         */
        const val REQUEST_CODE = 55809
    }

    /**
     * Injected at the start of initialize, before anything reads it; the fragment takes all screen
     * state from it and reports user actions back to it.
     */
    @Inject
    lateinit var viewModel: ISpotifyZoneMatchViewModel

    private lateinit var oauthView: SpotifyOAuthView
    private lateinit var loadingView: View
    private lateinit var playlistsAdapter: SpotifyPlaylistsAdapter
    private lateinit var playlistsRecyclerView: RecyclerView

    private lateinit var selectedPlaylistNameLabel: TextView
    private lateinit var selectedPlaylistDurationLabel: TextView
    private lateinit var selectedPlaylistIntensityLabel: TextView
    private lateinit var selectedPlaylistZoneMatchGraph: BarChart
    private lateinit var selectedPlaylistView: View
    private lateinit var selectedPlaylistStartButton: Button

    private lateinit var tracksListContainer: LinearLayout


    /**
     * Subscription handles kept so onPause can dispose each one; every onResume replaces them with
     * fresh subscriptions.
     */
    private var showOAuthObserver: Disposable? = null
    private var loadingObserver: Disposable? = null
    private var playlistsObserver: Disposable? = null
    private var generatedZoneMatchObserver: Disposable? = null
    private var showGeneratedZoneMatchObserver: Disposable? = null
    private var exitObserver: Disposable? = null
    private var errorObserver: Disposable? = null

    override fun initialize() {
        // Must run before the view model is read, since the adapter built below is given it.
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
        super.initialize()
        playlistsAdapter = SpotifyPlaylistsAdapter(viewModel)

        view.findViewById<TextView>(R.id.fakeTopBarTitleHolder).text = "Pick Your Playlist"
        oauthView = view.findViewById(R.id.oauthView)
        loadingView = view.findViewById(R.id.loadingView)

        playlistsRecyclerView = view.findViewById(R.id.playlistsRecyclerView)

        selectedPlaylistNameLabel = view.findViewById(R.id.selectedPlaylistName)
        selectedPlaylistDurationLabel = view.findViewById(R.id.selectedPlaylistDuration)
        selectedPlaylistIntensityLabel = view.findViewById(R.id.selectedPlaylistIntensity)
        selectedPlaylistView = view.findViewById(R.id.selectedPlaylistView)
        selectedPlaylistZoneMatchGraph = view.findViewById(R.id.selectedPlaylistZoneMatchGraph)
        selectedPlaylistStartButton = view.findViewById(R.id.startButton)

        tracksListContainer = view.findViewById(R.id.tracksListContainer)
        playlistsRecyclerView.adapter = playlistsAdapter
        playlistsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The Start button only forwards to the view model and changes no views itself.
        selectedPlaylistStartButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.startSelectedPlaylist()
            }
        })
    }


    override fun createLayout(): Int {
        return R.layout.fragment_create_spotify_zone_match
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // True opens Spotify's login activity asking for a token response with the listed scopes,
        // and the result returns to onActivityResult under REQUEST_CODE; false hides the keyboard
        // and the OAuth view.
        showOAuthObserver = viewModel.observeShowOAuthRequest(object : Consumer<Boolean> {
            override fun accept(showOAuth: Boolean) {
                if (showOAuth) {
                    val builder = AuthenticationRequest.Builder(
                        "YOUR_SPOTIFY_CLIENT_ID",
                        AuthenticationResponse.Type.TOKEN,
                        "myzone://spotify-redirect")
                    builder.setScopes(arrayOf("streaming",
                        "playlist-modify-private",
                        "playlist-modify-public",
                        "playlist-read-collaborative",
                        "playlist-read-private",
                        "user-read-private",))
                    val request = builder.build()

                    AuthenticationClient.openLoginActivity(activity, REQUEST_CODE, request)
                } else {
                    hideKeyboard()
                    oauthView.visibility = View.GONE
                }
            }
        })
        loadingObserver = viewModel.observeShowLoading(object : Consumer<Boolean> {
            override fun accept(showLoading: Boolean) {
                loadingView.visibility = if (showLoading) View.VISIBLE else View.GONE
            }
        })
        // Each emission replaces the adapter's whole list and redraws every row.
        playlistsObserver = viewModel.observePlaylists(object : Consumer<List<SpotifyPlaylist>> {
            override fun accept(playlists: List<SpotifyPlaylist>) {
                playlistsAdapter.playlists = playlists
                playlistsAdapter.notifyDataSetChanged()
            }
        })
        generatedZoneMatchObserver = viewModel.observeGeneratedZoneMatch(object : Consumer<Pair<ZoneMatch, SpotifyPlaylist>> {
            override fun accept(pair: Pair<ZoneMatch, SpotifyPlaylist>) {
                val (zoneMatch, playlist) = pair

                // Clearing first stops tracks from a previously selected playlist from piling up
                // under the new ones.
                tracksListContainer.removeAllViews()

                // A null track list leaves the container empty; otherwise each track becomes one
                // plain TextView reading name, a dash, then album, e.g. a track "Run" on album
                // "Fast" shows "Run - Fast".
                playlist.tracks?.map {
                    TextView(context).apply {
                        text = it.name + " - " + it.album
                    }
                }?.forEach {
                    tracksListContainer.addView(it)
                }

                selectedPlaylistNameLabel.text = playlist.name
                // Intensity and duration are passed as they are to the string resources, which do
                // any formatting.
                selectedPlaylistIntensityLabel.text = getString(R.string.spotify_intensity, playlist.intensity)
                selectedPlaylistDurationLabel.text = getString(R.string.spotify_duration, playlist.duration)

                configureGraphForZoneMatch(zoneMatch)
            }
        })
        showGeneratedZoneMatchObserver = viewModel.observeShowGeneratedZoneMatch(object : Consumer<Boolean> {
            override fun accept(show: Boolean) {
                selectedPlaylistView.visibility = if (show) View.VISIBLE else View.GONE
            }
        })

        // Each emission is a navigation destination id; popBackStack with inclusive false pops
        // down to that destination and leaves it on top.
        exitObserver = viewModel.observeExit(object : Consumer<Int> {
            override fun accept(popToDestination: Int) {
                findNavController().popBackStack(popToDestination, false)
            }
        })
        // Only MissingSpotifyPremiumError produces visible output; any other error reaching this
        // observer is dropped.
        errorObserver = viewModel.observeError(object : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                if (e is MissingSpotifyPremiumError) {
                    Toast.makeText(context, "This feature requires Spotify premium", Toast.LENGTH_LONG).show()
                }
            }
        })
        // Runs after every observer is subscribed, so values the view model emits while resuming
        // have a subscriber.
        viewModel.onResume()
    }

    override fun onPause() {
        // Disposing every handle stops callbacks from touching views while the fragment is paused;
        // the view model is told to pause only after that.
        super.onPause()
        showOAuthObserver?.dispose()
        loadingObserver?.dispose()
        playlistsObserver?.dispose()
        generatedZoneMatchObserver?.dispose()
        showGeneratedZoneMatchObserver?.dispose()
        exitObserver?.dispose()
        errorObserver?.dispose()
        viewModel.onPause()
    }

    /**
     * Back handling is left to the view model.
     */
    override fun onFragmentBackPressed() {
        viewModel.onBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.i("spotify", "On authentication!!")
        // Results with another request code, or with no intent, are ignored.
        if (requestCode == REQUEST_CODE && intent != null) {
            val response = AuthenticationClient.getResponse(resultCode, intent)
            // A null response type returns early; only TOKEN reaches the view model, with the
            // access token and its expiry from the response, while ERROR is only logged and any
            // other type does nothing.
            when (response.type ?: return) {
                AuthenticationResponse.Type.TOKEN -> {
                    Log.i("spotify", "token")
                    val accessToken = response.accessToken
                    val expiresIn = response.expiresIn
                    viewModel.receivedAuthenticationToken(accessToken, expiresIn)
                }
                AuthenticationResponse.Type.ERROR -> {
                    Log.e("spotify", "Error authenticating!!")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Renders the zone match's bar data, built with a ResourcesApi over the fragment's context, as
     * a bare chart filling the whole view.
     */
    private fun configureGraphForZoneMatch(zoneMatch: ZoneMatch) {
        val barData = zoneMatch.getBarData(ResourcesApi(context))
        // In MPAndroidChart bar width is a fraction of one x step, so 0.95 leaves a thin gap
        // between neighbouring bars.
        barData.barWidth = 0.95f
        barData.setDrawValues(false)
        selectedPlaylistZoneMatchGraph.data = barData

        // Zero padding and viewport offsets, together with the disabled axes, description and
        // legend, let the bars reach every edge of the view.
        selectedPlaylistZoneMatchGraph.setPadding(0, 0, 0, 0)
        selectedPlaylistZoneMatchGraph.setViewPortOffsets(0f, 0f, 0f, 0f)
        selectedPlaylistZoneMatchGraph.xAxis.setEnabled(false)
        selectedPlaylistZoneMatchGraph.axisRight.setEnabled(false)
        selectedPlaylistZoneMatchGraph.axisLeft.setEnabled(false)
        // The visible range is fixed from 0 to 100, so a bar of value 50 fills half the chart
        // height whatever the other bars hold.
        selectedPlaylistZoneMatchGraph.axisLeft.axisMinimum = 0f
        selectedPlaylistZoneMatchGraph.axisRight.axisMinimum = 0f

        // With touch off the chart cannot be zoomed, dragged or highlighted.
        selectedPlaylistZoneMatchGraph.setTouchEnabled(false)

        selectedPlaylistZoneMatchGraph.description.setEnabled(false)
        selectedPlaylistZoneMatchGraph.legend.setEnabled(false)
        selectedPlaylistZoneMatchGraph.axisLeft.axisMaximum = 100f
    }
}
