/*
 * Wraps a WebView that shows a remotely hosted board. A loading view stays visible from page start
 * until page finish, and an error callback fires when the main page fails to load. The host
 * inflates this view with webView and loadingView children and drives it through loadUrl and
 * deactivate. It must also forward its own pause, resume and destroy lifecycle calls.
 */
package com.melsario.myzoneble.features.live_board

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.melsario.myzoneble.R

class MZRemoteBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private lateinit var webView: WebView
    private lateinit var loadingView: View
    var errorCallback: (() -> Unit)? = null

    /**
     * The lateinit views are resolved here, so every other method requires the layout to have been
     * inflated first.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        webView = findViewById(R.id.webView)
        loadingView = findViewById(R.id.loadingView)
        webView.webViewClient = Client()
        webView.settings.javaScriptEnabled = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // Lets the page start media playback without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
    }

    private inner class Client : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadingView.visibility = View.VISIBLE
            Log.i("zoom", "started")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loadingView.visibility = View.GONE
            Log.i("zoom", "finished")
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            Log.i("zoom", "error")
            // Failures of sub-resources such as images or scripts are ignored; only a failed page
            // load reaches errorCallback.
            if (request?.isForMainFrame == true) {
                errorCallback?.invoke()
            }
        }
    }

    fun loadUrl(url: String) {
        loadingView.visibility = View.VISIBLE
        webView.loadUrl(url)
        // Undoes the timer pause applied by deactivate or onPause. WebView timers are paused and
        // resumed for all WebViews in the process.
        webView.resumeTimers()
    }

    fun deactivate() {
        webView.stopLoading()
        // Blanks the page so the old board stops rendering while the view is kept for reuse.
        webView.loadData("", null, null)
        webView.pauseTimers()
    }

    fun onPause() {
        webView.onPause()
        webView.pauseTimers()
    }

    fun onResume() {
        webView.onResume()
        webView.resumeTimers()
    }

    /**
     * The WebView cannot be used after this, so no further calls on this view should follow.
     */
    fun onDestroy() {
        webView.destroy()
    }
}
