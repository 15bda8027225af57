/*
 * Shows the OAuth login page in a WebView whose view model is injected by each of the four
 * constructors. The host must call onStart and onStop. onStart attaches the URL and completion
 * observers and then triggers automatic authentication, and onStop detaches both observers. URLs
 * emitted by the view model are loaded into the page, and completion values set the view's
 * elevation. MyWebClient passes each navigation to the view model, so a redirect carrying an
 * authorisation code is intercepted instead of loaded.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel

import javax.inject.Inject

class OAuthWebView : WebView {

    @Inject
    lateinit var viewModel : IABCFinancialOAuthViewModel

    /**
     * Kept as fields so that the same instances given to observe are later given to unobserve,
     * because removeObserver only matches the identical observer.
     */
    private val completionObserver : Observer<Boolean> = Observer(this::observeCompletion)
    private val urlObserver : Observer<String> = Observer(this::observeUrl)

    constructor(context : Context) : super(context) {
        MZApplication.getMZApplication()
            .bookingIntegrationComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)  {
        MZApplication.getMZApplication()
            .bookingIntegrationComponent.inject(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        MZApplication.getMZApplication()
            .bookingIntegrationComponent.inject(this)
    }

    constructor(context : Context, attrs : AttributeSet, defStyleAttr : Int, defStyleRes : Int)
            : super(context, attrs, defStyleAttr, defStyleRes)  {
        MZApplication.getMZApplication()
            .bookingIntegrationComponent.inject(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Installed after inflation so that every navigation is checked against the view model.
        webViewClient = MyWebClient()
    }

    fun onStart() {
        viewModel.observeURL(urlObserver)
        viewModel.observeCompletion(completionObserver)
        viewModel.attemptAutomaticAuthentication()
    }

    fun onStop() {
        viewModel.unobserveURL(urlObserver)
        viewModel.unobserveCompletion(completionObserver)
    }

    internal fun observeCompletion(complete : Boolean?) {
        // Only an explicit false raises the view to 100, while true or null drop it to -1. For
        // example, once a token arrives completion is true and the elevation becomes -1.
        setElevation((if (complete == false) 100.0f else -1.0f))
    }

    internal fun observeUrl(url : String?) {
        url?.let { loadUrl(it) }
    }

    private inner class MyWebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.url?.let {
                // Reload plain http redirects over https
                if (it.scheme == "http") {
                    Log.e("abc", "Error redirected to http page")
                    view?.loadUrl(request.url.toString().replace("http://", "https://"))
                    return true
                }
                // True stops the WebView from loading a redirect that carried a code, and false
                // lets it load as usual.
                return viewModel.onReceiveRedirectUrl(it.toString())
            }
            return false
        }
    }


}
