/*
 * A view whose taps, from whichever constructor created it, ask the injected view model to dismiss
 * the barcode.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel

import javax.inject.Inject

class ClickCatcherView : View {

    @Inject
    lateinit var viewModel: IBarcodeViewModel

    constructor(context: Context) : super(context) {
        // viewModel is read only when a click happens, so injection may come after construction
        // but must come before the first tap.
        setOnClickListener { viewModel.dismissBarcode() }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener { viewModel.dismissBarcode() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setOnClickListener { viewModel.dismissBarcode() }
    }

}
