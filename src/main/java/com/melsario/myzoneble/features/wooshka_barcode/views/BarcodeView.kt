/*
 * Shows the barcode and QR images published by the injected view model in two separate image
 * views. onStart subscribes both observers and onStop removes them, and the view model must be
 * injected before either call. Each image view is hidden when its live data carries null and shown
 * when it carries a bitmap.
 */
package com.melsario.myzoneble.features.wooshka_barcode.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.wooshka_barcode.view_models.IBarcodeViewModel

import javax.inject.Inject

open class BarcodeView : ConstraintLayout {

    @Inject
    lateinit var viewModel: IBarcodeViewModel

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun onStart() {
        viewModel.observeBarcode(barcodeObserver)
        viewModel.observeQrCode(qrCodeObserver)
    }

    fun onStop() {
        viewModel.unobserveBarcode(barcodeObserver)
        viewModel.unobserveQrCode(qrCodeObserver)
    }

    /**
     * Kept as fields so the same observer instances are unregistered in onStop.
     */
    private val barcodeObserver = Observer<Bitmap> {
        onBarcodeImageChanged(it)
    }

    private val qrCodeObserver = Observer<Bitmap> {
        onQrCodeImageChanged(it)
    }

    /**
     * Null hides the view and also clears its bitmap. A non-null image is set first and then made
     * visible. INVISIBLE keeps the view's layout space.
     */
    private fun onBarcodeImageChanged(image: Bitmap?) {
        if (image == null) {
            findViewById<ImageView>(R.id.barcodeImageView).visibility = View.INVISIBLE
        }
        findViewById<ImageView>(R.id.barcodeImageView).setImageBitmap(image)
        if (image != null) findViewById<ImageView>(R.id.barcodeImageView).visibility = View.VISIBLE
    }

    /**
     * Same handling as the barcode image, applied to the QR image view.
     */
    private fun onQrCodeImageChanged(image: Bitmap?) {
        if (image == null) {
            findViewById<ImageView>(R.id.qrCodeImageView).visibility = View.INVISIBLE
        }
        findViewById<ImageView>(R.id.qrCodeImageView).setImageBitmap(image)
        if (image != null) findViewById<ImageView>(R.id.qrCodeImageView).visibility = View.VISIBLE
    }
}
