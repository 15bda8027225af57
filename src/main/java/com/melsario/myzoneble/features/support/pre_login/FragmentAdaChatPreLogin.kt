/*
 * Shows a chat page in a WebView, using a base address plus query parameters taken from
 * userSupportData, and opens the login screen when the top-bar placeholder is tapped.
 * userSupportData must be set before the view is created, because initialize reads it. While the
 * fragment is started, the activity window resizes for the soft keyboard. On stop, it switches to
 * a hidden keyboard with panning.
 */
package com.melsario.myzoneble.features.support.pre_login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.melsario.myzoneble.Activities.LoginActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.support.data.UserSupportData

class FragmentAdaChatPreLogin : Fragment() {
    private lateinit var webView: WebView
    private lateinit var paddingView: View

    /**
     * This field is not saved with the fragment state, so the owning activity must assign it on
     * every creation, including after recreation.
     */
    lateinit var userSupportData: UserSupportData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ada_chat_pre_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    private fun initialize(view: View) {
        webView = view.findViewById(R.id.webView)
        paddingView = view.findViewById(R.id.paddingView)

        // The page is loaded only when the WebView has none yet, so a chat that is already showing
        // is not reloaded.
        if(webView.url == null){
            webView.settings.apply {
                javaScriptEnabled = true
            }
            webView.loadUrl(Uri.parse("https://helpdesk-bot.example/chat/").buildUpon().apply {
                        // Each pre-login field becomes one query parameter, named by its field and
                        // holding its value.
                        userSupportData.getPreLoginAdaFields().forEach {
                            appendQueryParameter(it.field, it.value)
                        }
            }.build().toString())
        }

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // The activity window is adjusted in onStart and reset in onStop, so the keyboard setting
        // applies only while this fragment is started.
        activity!!.window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onStop() {
        super.onStop()
        activity!!.window.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
