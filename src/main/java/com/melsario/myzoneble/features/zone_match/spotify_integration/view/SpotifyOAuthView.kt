/*
 * A WebView that opens the Spotify authorization-code sign-in page and watches each navigation for
 * the app's redirect. Each constructor matches one WebView constructor and then has the
 * application's fragmentEffortComponent inject viewModel, so the field is set whichever
 * constructor layout inflation picks. loadOAuth sets the redirect-watching client first, then
 * enables JavaScript, restarts timers and loads the authorize URL. The client has to be in place
 * before the load, or the first navigations would not pass through it.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.zone_match.spotify_integration.ISpotifyZoneMatchViewModel
import javax.inject.Inject

class SpotifyOAuthView : WebView {

    @Inject
    lateinit var viewModel: ISpotifyZoneMatchViewModel

    constructor(context: Context) : super(context) {
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean)
            : super(context, attrs, defStyleAttr, privateBrowsing) {
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    fun loadOAuth() {
        webViewClient = object : WebViewClient() {
            // Called as each page starts loading; a null url is ignored and super is not called.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (url != null) {
                    // Stop at the app's redirect instead of trying to load it
                    if (url.contains("myzone://spotify-redirect")) {
                        val uri = Uri.parse(url)
                        uri.getQueryParameter("code")
                        stopLoading()
                    } else {
                        super.onPageStarted(view, url, favicon)
                    }
                }
            }
        }
        settings.javaScriptEnabled = true
        // Resumes JavaScript timers, which are paused for every WebView in the process when any
        // WebView calls pauseTimers.
        resumeTimers()
        // Scopes are separated by spaces, and redirect_uri must match the string onPageStarted
        // checks for.
        loadUrl("https://accounts.spotify.com/authorize?client_id=" +
                "YOUR_SPOTIFY_CLIENT_ID" +
                "&response_type=code" +
                "&redirect_uri=myzone://spotify-redirect" +
                "&scope=playlist-read-private " +
                "playlist-read-collaborative " +
                "playlist-modify-public " +
                "playlist-modify-private")
    }
}
