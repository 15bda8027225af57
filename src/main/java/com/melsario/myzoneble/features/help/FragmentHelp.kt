/*
 * Shows the help screen as a portrait menu. Each row leads to support, status, diagnostics, data,
 * legal or account screens, to the tutorial dialog, or to clearing caches. The cache controller is
 * injected in initialize, and it must be set before the clear-cache row is tapped because the
 * field is lateinit. Most rows navigate by action id through the base class. The two diagnostics
 * rows use generated directions on the view's nav controller. The legal and privacy rows open an
 * in-app web view, passing it a URL and a title in a bundle.
 */
package com.melsario.myzoneble.features.help

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.Navigation
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import javax.inject.Inject

class FragmentHelp : NavigationFragmentBase() {

    @Inject
    lateinit var cacheController: ICacheController

    override fun onStart() {
        super.onStart()
        // Reports this screen under the name Help each time the fragment starts, including on
        // return from screens opened here.
        trackScreen("Help")
    }

    override fun initialize() {
        super.initialize()

        // Nothing is injected when no activity is attached. The application must be an
        // MZApplication for the cast to succeed.
        activity?.let {
            (it.application as MZApplication).injectHelp(this)
        }
    }

    /**
     * Locks this screen to portrait through the base class hook.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.layoutSupport).setOnClickListener {
            navigate(R.id.action_fragmentHelp_to_fragmentSupport)
        }

        view.findViewById<LinearLayout>(R.id.layoutMyZones).setOnClickListener {
            navigate(R.id.action_fragmentHelp_to_fragmentMyZones)
        }

        // Assumes the host is MainActivity. The tracker ties the tutorial dialog to the Help
        // screen and to this class's name for analytics.
        view.findViewById<LinearLayout>(R.id.layoutTutorial).setOnClickListener {
            (activity as MainActivity).displayTutorial(true, AnalyticsDialogTracker(analytics, "Help", javaClass.simpleName))
        }

        view.findViewById<LinearLayout>(R.id.layoutMyzoneStatus).setOnClickListener {
            navigate(R.id.action_fragmentHelp_to_fragmentMyzoneStatus)
        }

        view.findViewById<LinearLayout>(R.id.layoutDiagnostics).setOnClickListener {
            // Uses the Safe Args directions object rather than a raw action id, and passes no
            // arguments.
            Navigation.findNavController(view).navigate(FragmentHelpDirections.actionFragmentHelpToFragmentDiagnosticPhone())
        }

        view.findViewById<LinearLayout>(R.id.layoutDiagnosticsWear).setOnClickListener {
            Navigation.findNavController(view).navigate(FragmentHelpDirections.actionFragmentHelpToFragmentDiagnosticWear())
        }

        view.findViewById<LinearLayout>(R.id.layoutLegalNotices).setOnClickListener {
            openBrowserWithUrl("https://www.vendor.example/legal", R.string.legal_notices)
        }

        view.findViewById<LinearLayout>(R.id.layoutPrivacyPolicy).setOnClickListener {
            openBrowserWithUrl("https://www.vendor.example/privacy", R.string.privacy_policy)
        }

        view.findViewById<LinearLayout>(R.id.layoutMyData).setOnClickListener {
            navigate(R.id.action_fragmentHelp_to_fragmentWorkoutUploadStatus)
        }

        view.findViewById<LinearLayout>(R.id.layoutClearCache).setOnClickListener {
            // The toast appears as soon as this call returns, with nothing checking the call's
            // outcome.
            cacheController.clearAllCaches()
            showToast(R.string.cache_cleared)
        }

        view.findViewById<LinearLayout>(R.id.layoutDeleteAccount).setOnClickListener {
            navigate(R.id.action_fragmentHelp_to_fragmentDeleteAccount)
        }
    }

    private fun openBrowserWithUrl(url: String, titleResource: Int) {
        // Returns quietly when the host is not MainActivity, so the row then does nothing.
        if (activity !is MainActivity) return
        Bundle().run {
            // These bundle keys must match the ones the web view screen reads, or it gets no URL
            // or title.
            putString("web_view_url", url)
            putInt("action_bar_title", titleResource)
            navigate(R.id.action_global_fragmentWebView, this)
        }
    }

    override fun createLayout(): Int = R.layout.fragment_help

    /**
     * These flags tell the base class to hide the Wooshka menu, show the activity toolbar and give
     * that toolbar a back button.
     */
    override fun hasWooshkaMenu(): Boolean = false

    override fun showActivityToolbar(): Boolean = true

    override fun hasToolbarBackButton(): Boolean = true
}
