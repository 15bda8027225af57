/*
 * Injects the QR scales fragment and seven view types from a ScalesQRScope graph built from the
 * scanner view and results modules over AppComponent. Each view is injected on its own, and it
 * holds the fragment's scoped objects only when it is injected with the fragment's component
 * instance.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRCodeScannerViewModule
import com.melsario.myzoneble.dagger.modules.scales_qr.ScalesQRResultsModule
import com.melsario.myzoneble.dagger.scopes.ScalesQRScope
import com.melsario.myzoneble.features.scales_qr.fragments.FragmentScalesQR
import com.melsario.myzoneble.features.scales_qr.views.CaptureQRButtonView
import com.melsario.myzoneble.features.scales_qr.views.CodeScannerView
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsLayout
import com.melsario.myzoneble.features.scales_qr.views.ScaleResultsRecyclerView
import com.melsario.myzoneble.features.scales_qr.views.UnitsTextView
import com.melsario.myzoneble.features.scales_qr.views.UploadButton
import com.melsario.myzoneble.features.scales_qr.views.WeightTextView

import dagger.Component

@ScalesQRScope
@Component(
    dependencies = [AppComponent::class], modules = [
        ScalesQRCodeScannerViewModule::class, ScalesQRResultsModule::class]
)
interface ScalesQRComponent {
    
    fun inject(fragmentScales: FragmentScalesQR)
    
    /**
     * Every view overload names its parameter baseScalesView, but Dagger chooses the overload by
     * the argument's declared type. A view typed as a shared supertype at the call site matches
     * none of these methods and fails to compile.
     */
    fun inject(baseScalesView: CaptureQRButtonView)
    
    fun inject(baseScalesView: CodeScannerView)
    
    fun inject(baseScalesView: ScaleResultsLayout)
    
    fun inject(baseScalesView: ScaleResultsRecyclerView)
    
    fun inject(baseScalesView: UnitsTextView)
    
    fun inject(baseScalesView: UploadButton)
    
    fun inject(baseScalesView: WeightTextView)
}
