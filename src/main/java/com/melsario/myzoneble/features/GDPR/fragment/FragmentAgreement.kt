/*
 * Shows the agreement page in a WebView and treats navigation to a success URL as acceptance.
 * Creating the view sets up the WebView, injects the view model and registers a visibility
 * observer. Each visibility change clears the cache and reloads the page with the current token.
 * When the success page starts loading, the fragment stops observing, calls onAccept and, if
 * hosted by MainActivity, reports the agreement as hidden.
 */
package com.melsario.myzoneble.features.GDPR.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentViewModel
import javax.inject.Inject

class FragmentAgreement : Fragment() {
    private var webView: WebView? = null

    val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Log.v("agreement_bug", this@FragmentAgreement.javaClass.simpleName + " $ onPageStarted")
            super.onPageStarted(view, url, favicon)
            // This is an exact string match, so a URL with extra query parameters or without the
            // trailing slash is not treated as acceptance.
            if ("https://agreement.example/privacy/mobileterms/success/" == url) {
                // The observer is removed first so that later visibility changes no longer reload
                // the agreement page.
                viewModel.removeVisibilityObserver(onVisibleObserver)
                viewModel.onAccept()
                if (activity is MainActivity) (activity as MainActivity).onAgreementVisibilityChanged(false)
            }
        }
    }

    @Inject
    lateinit var viewModel: IAgreementFlagFragmentViewModel

    val onVisibleObserver = object : Observer<Boolean> {
        override fun onChanged(isVisible: Boolean) {
            val token = TokenHolder.getInstance().token
            Log.v("agreement_bug", this@FragmentAgreement.javaClass.simpleName + " $ onChanged: " + isVisible)
            // Without a token nothing loads, and the WebView keeps whatever it was showing.
            if (token != null) {
                webView?.clearCache(true)
                webView?.loadUrl("https://agreement.example/privacy/mobileterms/?token=$token")
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.v("agreement_bug", javaClass.simpleName + " $ onCreateView")

        val view = inflater.inflate(R.layout.fragment_agreement, container, false)
        initialise(view)
        return view
    }

    private fun initialise(view: View?) {
        Log.v("agreement_bug", javaClass.simpleName + " $ initialise")

        webView = view?.findViewById(R.id.web_view_agreement)
        webView?.resumeTimers()
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = webViewClient

        // Injection has to come before the next line, because reading the lateinit viewModel
        // earlier throws UninitializedPropertyAccessException.
        MZApplication.getMZApplication().getAgreementComponent().inject(this)
        viewModel.addVisibilityObserver(onVisibleObserver)
    }

    override fun onDestroy() {
        Log.v("agreement_bug", javaClass.simpleName + " $ onDestroy")
        super.onDestroy()
        // Detaches the observer here as well, for cases where the success page was never reached.
        viewModel.removeVisibilityObserver(onVisibleObserver)
    }
}
