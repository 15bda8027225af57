/*
 * Portrait barcode screen using the fragment_barcode_abcfinancial layout and the application's
 * abcWooshkaBarcodeComponent. The fragment injects itself in initialize. On each start it injects
 * the barcode, click-catcher and format-control views, then starts the OAuth web view, barcode
 * view and format control. onStop stops those same three started views.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments

import android.content.pm.ActivityInfo
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView

class FragmentBarcodeABCFinancial : FragmentBarcode() {

    override fun initialize() {
        super.initialize()
        MZApplication.getMZApplication().abcWooshkaBarcodeComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the base class has already subscribed to the view model.
        // requireView throws IllegalStateException if the fragment has no view yet.
        MZApplication.getMZApplication().abcWooshkaBarcodeComponent.inject(requireView().findViewById(R.id.barcodeView) as BarcodeView)
        MZApplication.getMZApplication().abcWooshkaBarcodeComponent.inject( requireView().findViewById(R.id.clickCatcher) as ClickCatcherView)
        MZApplication.getMZApplication().abcWooshkaBarcodeComponent.inject(requireView().findViewById(R.id.barcodeFormatControlView) as BarcodeFormatControlView)

        // The OAuth view is started here but is not injected through the component, unlike the
        // three views above.
        requireView().findViewById<OAuthWebView>(R.id.oauthView).onStart()
        requireView().findViewById<BarcodeView>(R.id.barcodeView).onStart()
        requireView().findViewById<BarcodeFormatControlView>(R.id.barcodeFormatControlView).onStart()
    }

    override fun onStop() {
        super.onStop()
        // Stops the same three views started in onStart, in the same order.
        requireView().findViewById<OAuthWebView>(R.id.oauthView).onStop()
        requireView().findViewById<BarcodeView>(R.id.barcodeView).onStop()
        requireView().findViewById<BarcodeFormatControlView>(R.id.barcodeFormatControlView).onStop()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_barcode_abcfinancial
    }
    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    /**
     * Both layout and orientation are fixed per subclass; this screen forces portrait.
     */
    override fun hasWooshkaMenu(): Boolean = false
}
