/*
 * Landscape barcode screen using the fragment_barcode_myzone layout and
 * myzoneWooshkaBarcodeComponent. It follows the same lifecycle as the other subclass but has no
 * OAuth view. The component injects the fragment in initialize and the click-catcher, barcode and
 * format-control views on each start.
 */
package com.melsario.myzoneble.features.wooshka_barcode.fragments

import android.content.pm.ActivityInfo
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView

class FragmentBarcodeMyzone : FragmentBarcode() {

    override fun initialize() {
        super.initialize()
        MZApplication.getMZApplication().myzoneWooshkaBarcodeComponent.inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Injection runs again on every start, after super.onStart has subscribed to the view
        // model.
        MZApplication.getMZApplication().myzoneWooshkaBarcodeComponent.inject(requireView().findViewById(R.id.clickCatcher) as ClickCatcherView)
        MZApplication.getMZApplication().myzoneWooshkaBarcodeComponent.inject(requireView().findViewById(R.id.barcodeView) as BarcodeView)
        MZApplication.getMZApplication().myzoneWooshkaBarcodeComponent.inject(requireView().findViewById(R.id.barcodeFormatControlView) as BarcodeFormatControlView)

        // Only the barcode view and format control get start and stop calls; the click catcher is
        // injected but never started.
        requireView().findViewById<BarcodeView>(R.id.barcodeView).onStart()
        requireView().findViewById<BarcodeFormatControlView>(R.id.barcodeFormatControlView).onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<BarcodeView>(R.id.barcodeView).onStop()
        requireView().findViewById<BarcodeFormatControlView>(R.id.barcodeFormatControlView).onStop()
    }

    override fun createLayout(): Int {
        return R.layout.fragment_barcode_myzone
    }
    /**
     * This screen forces landscape, unlike the portrait subclass.
     */
    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    override fun hasWooshkaMenu(): Boolean = false
}
