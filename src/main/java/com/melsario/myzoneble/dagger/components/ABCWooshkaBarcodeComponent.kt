/*
 * Dagger component that injects FragmentBarcodeABCFinancial and three barcode views. It draws on
 * two barcode modules plus the bindings that BookingIntegrationComponent exposes.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.wooshka_barcode.ABCWooshkaBarcodeModule
import com.melsario.myzoneble.dagger.modules.wooshka_barcode.WooshkaBarcodeModule
import com.melsario.myzoneble.dagger.scopes.WooshkaBarcodeScope
import com.melsario.myzoneble.features.wooshka_barcode.fragments.FragmentBarcodeABCFinancial
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeFormatControlView
import com.melsario.myzoneble.features.wooshka_barcode.views.BarcodeView
import com.melsario.myzoneble.features.wooshka_barcode.views.ClickCatcherView
import dagger.Component

/**
 * Bindings with WooshkaBarcodeScope are created once per component instance. The fragment and
 * views share them only when injected from that same instance.
 */
@WooshkaBarcodeScope
@Component(dependencies = [BookingIntegrationComponent::class], modules = [ABCWooshkaBarcodeModule::class, WooshkaBarcodeModule::class])
interface ABCWooshkaBarcodeComponent {
    fun inject(fragmentBarcode: FragmentBarcodeABCFinancial)

    fun inject(barcodeFormatControlView: BarcodeFormatControlView)

    fun inject(barcodeView: BarcodeView)

    fun inject(clickCatcherView: ClickCatcherView)
}
