/*
 * Portrait-only screen with no Wooshka menu, built from the fragment_abcfinancial_oauth layout. It
 * passes its own start and stop events on to the OAuthWebView in that layout. The layout must
 * contain that view under R.id.webView, and the fragment must have a view when these callbacks
 * run.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.fragments

import android.content.pm.ActivityInfo
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView

class FragmentOAuthABCFinancial : NavigationFragmentBase() {

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createLayout(): Int {
        return R.layout.fragment_abcfinancial_oauth
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * The web view is started only after the base class start, so it runs while the fragment is
     * visible. The !! throws if the view is null.
     */
    override fun onStart() {
        super.onStart()
        val webView = view!!.findViewById<OAuthWebView>(R.id.webView)
        webView.onStart()
    }

    /**
     * The web view is stopped after the base class stop, so it pairs with onStart.
     */
    override fun onStop() {
        super.onStop()
        val webView = view!!.findViewById<OAuthWebView>(R.id.webView)
        webView.onStop()
    }


}
