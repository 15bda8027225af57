/*
 * A row of three format buttons that sends the tapped format to the injected view model and
 * highlights whichever format that view model reports as selected. The highlight follows the view
 * model's live data rather than the tap itself. onStart attaches the observer and the click
 * listeners, and onStop removes both, so the two calls should be paired. viewModel must be
 * injected before onStart, or the lateinit access throws.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel

import javax.inject.Inject

class BarcodeFormatControlView : LinearLayout {

    @Inject
    lateinit var viewModel: IBarcodeViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun onStart() {
        viewModel.observeSelectedBarcodeFormat(activeButtonObserver)

        findViewById<Button>(R.id.buttonCode39).setOnClickListener {
            viewModel.onSelectCodeFormat(BarcodeFormat.CODE39)
        }
        findViewById<Button>(R.id.buttonCode128).setOnClickListener {
            viewModel.onSelectCodeFormat(BarcodeFormat.CODE128)
        }
        findViewById<Button>(R.id.buttonQr).setOnClickListener {
            viewModel.onSelectCodeFormat(BarcodeFormat.QR)
        }
    }

    fun onStop() {
        viewModel.unobserveSelectedBarcodeFormat(activeButtonObserver)

        // Clearing the listeners stops taps from reaching the view model between onStop and the
        // next onStart.
        findViewById<Button>(R.id.buttonCode39).setOnClickListener(null)
        findViewById<Button>(R.id.buttonCode128).setOnClickListener(null)
        findViewById<Button>(R.id.buttonQr).setOnClickListener(null)
    }

    /**
     * Held as a single instance, so the unobserve call in onStop removes exactly the observer that
     * onStart added. A null format leaves the current highlight as it is.
     */
    val activeButtonObserver = Observer<BarcodeFormat> {
        if (it != null) {
            onActiveButton(it)
        }
    }

    /**
     * Clears all three buttons before marking one, so at most one is selected. For example, QR
     * deselects Code 128 and Code 39 and then selects buttonQr. The when covers every format
     * value.
     */
    private fun onActiveButton(format: BarcodeFormat) {
        listOf(
                findViewById<Button>(R.id.buttonCode128),
                findViewById<Button>(R.id.buttonCode39),
                findViewById<Button>(R.id.buttonQr)
        ).forEach {
            it.isSelected = false
        }
        val selectedButton = when (format) {
            BarcodeFormat.CODE39 -> findViewById<Button>(R.id.buttonCode39)
            BarcodeFormat.CODE128 -> findViewById<Button>(R.id.buttonCode128)
            BarcodeFormat.QR -> findViewById<Button>(R.id.buttonQr)
        }
        selectedButton.isSelected = true
    }


}
