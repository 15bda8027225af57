/*
 * Injects itself from the application before it reads userSupportData, then loads the chat page
 * into the layout's WebView, at most once for each WebView. Back navigation comes from the fake
 * top bar's arrow placeholder.
 */
package com.melsario.myzoneble.features.support.views

import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.support.data.UserSupportData
import javax.inject.Inject

/**
 * The support chat for a signed-in user: FragmentAdaChatPreLogin's chat page, with the user's own
 * support fields as query parameters.
 */
class FragmentAdaChat : NavigationFragmentBase() {

    @Inject
    lateinit var userSupportData: UserSupportData

    override fun createLayout() = R.layout.fragment_ada_chat_pre_login

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)

        val webView = view.findViewById<WebView>(R.id.webView)
        // If the WebView already holds a URL, a repeated initialize leaves the open chat session
        // alone instead of reloading it.
        if (webView.url == null) {
            webView.settings.javaScriptEnabled = true
            // Each support field becomes one query parameter, in list order, encoded by
            // Uri.Builder. A field named n with value "a b" adds ?n=a%20b, and a repeated name
            // adds a second parameter.
            webView.loadUrl(Uri.parse("https://helpdesk-bot.example/chat/").buildUpon().apply {
                userSupportData.getAdaFields().forEach {
                    appendQueryParameter(it.field, it.value)
                }
            }.build().toString())
        }
        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            navigateBack()
        }
    }
}
