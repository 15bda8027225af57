/*
 * Injects the barcode fragment and its format control, barcode and click-catcher views from one
 * WooshkaBarcodeScope graph that joins two barcode modules over AppComponent.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.wooshka_barcode.MyzoneWooshkaBarcodeModule
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule
import com.melsario.myzoneble.dagger.scopes.WooshkaBarcodeScope
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeMyzone
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView

import dagger.Component

@WooshkaBarcodeScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MyzoneWooshkaBarcodeModule::class, WooshkaBarcodeModule::class
    ]
)
interface MyzoneWooshkaBarcodeComponent {
    fun inject(target: FragmentBarcodeMyzone)
    /**
     * The views are injected separately from the fragment, and they hold the fragment's scoped
     * objects only when they are injected through the component instance the fragment used.
     */
    fun inject(target: BarcodeFormatControlView)
    fun inject(target: BarcodeView)
    fun inject(target: ClickCatcherView)
}
