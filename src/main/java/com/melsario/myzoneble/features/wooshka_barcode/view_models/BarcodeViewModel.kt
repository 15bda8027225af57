/*
 * Base view model for the barcode screen: it owns the live data holders, lets a view attach and
 * detach observers, and turns strings into code images for subclasses. A subclass maps its format
 * with getZxingFormat and passes the content to postBarcodeLiveDataFromString. That method renders
 * a ZXing bitmap and posts it to the QR stream or the linear barcode stream, or posts an error.
 * Observers are added with observeForever, so each must be removed through its unobserve method;
 * every update uses postValue and reaches observers later on the main thread.
 */
package com.melsario.myzoneble.features.wooshka_barcode.view_models

import android.graphics.Bitmap
import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData

import kotlin.math.roundToInt

abstract class BarcodeViewModel(
    private val barcodeLiveData: BarcodeLiveData,
    private val qrCodeLiveData: QrCodeLiveData,
    private val dismissLiveData: DismissLiveData,
    private val selectedBarcodeFormatLiveData: SelectedBarcodeFormatLiveData,
    private val errorLiveData: BarcodeErrorLiveData,
) : IBarcodeViewModel {

    var screenWidth = 500

    private val showBarcodeViewLiveData: LiveData<Boolean> =
        barcodeLiveData.map { it != null }

    /**
     * Not tied to a lifecycle: the observer keeps receiving, and stays referenced, until
     * unobserveBarcode gets the same instance.
     */
    override fun observeBarcode(observer: Observer<Bitmap>) {
        barcodeLiveData.observeForever(observer)
    }

    override fun unobserveBarcode(observer: Observer<Bitmap>) {
        barcodeLiveData.removeObserver(observer)
    }

    override fun observeQrCode(observer: Observer<Bitmap>) {
        qrCodeLiveData.observeForever(observer)
    }

    override fun unobserveQrCode(observer: Observer<Bitmap>) {
        qrCodeLiveData.removeObserver(observer)
    }

    override fun observeDismiss(observer: Observer<Boolean>) {
        dismissLiveData.observeForever(observer)
    }

    override fun unobserveDismiss(observer: Observer<Boolean>) {
        dismissLiveData.removeObserver(observer)
    }

    /**
     * Posted, so it can be called off the main thread; if two selections arrive before dispatch,
     * only the last is delivered, and subclass format observers re-render on it.
     */
    override fun onSelectCodeFormat(format: BarcodeFormat) {
        selectedBarcodeFormatLiveData.postValue(format)
    }

    override fun observeSelectedBarcodeFormat(observer: Observer<BarcodeFormat>) {
        selectedBarcodeFormatLiveData.observeForever(observer)
    }

    override fun unobserveSelectedBarcodeFormat(observer: Observer<BarcodeFormat>) {
        selectedBarcodeFormatLiveData.removeObserver(observer)
    }

    override fun setScreenWidthPix(width: Int) {
        screenWidth = width
    }

    /**
     * The true value stays stored, so an observer attached after this call still receives it at
     * once.
     */
    override fun dismissBarcode() {
        dismissLiveData.postValue(true)
    }

    override fun observeError(observer: Observer<String>) {
        errorLiveData.observeForever(observer)
    }

    override fun unobserveError(observer: Observer<String>) {
        errorLiveData.removeObserver(observer)
    }

    /**
     * Renders at a fixed 500 px width. If encoding throws, the trace is printed, both images are
     * cleared and the error message is posted.
     */
    protected fun postBarcodeLiveDataFromString(
        string: String,
        barcodeFormat: com.google.zxing.BarcodeFormat
    ) {
        val qrCodeWriter = MultiFormatWriter()

        // The content is encoded as it is, so a scanner reads back string; a QR code carries it
        // as UTF-8.
        val encodedString = string

        // generated image has a fixed width in pixels
        val barcodeWidth = 500
        // QR output is square, 500 by 500; linear formats get half the height, 500 * 0.5 = 250, so
        // 500 by 250.
        val barcodeHeight =
            if (barcodeFormat == com.google.zxing.BarcodeFormat.QR_CODE)
                barcodeWidth
            else
                (barcodeWidth * 0.5f).roundToInt()

        try {
            // MARGIN 0 leaves no blank border around the code, so the bitmap's edges are the
            // code's edges.
            val bitMatrix = qrCodeWriter.encode(
                encodedString, barcodeFormat,
                barcodeWidth, barcodeHeight,
                mapOf(EncodeHintType.MARGIN to 0, EncodeHintType.CHARACTER_SET to "UTF-8")
            )
            // This createBitmap overload returns a mutable bitmap, which setPixel needs.
            val bitmap = Bitmap.createBitmap(
                barcodeWidth, barcodeHeight,
                Bitmap.Config.ARGB_8888
            )
            // Set cells become black and unset cells white, one setPixel per pixel: 125,000 calls
            // for a 500 by 250 linear code.
            for (x in 0 until barcodeWidth) {
                for (y in 0 until barcodeHeight) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            // set result image to screen
            if (bitmap != null) {
                // Clearing the other stream leaves only the newly rendered kind non-null, so the
                // view shows either the QR code or the barcode.
                if (barcodeFormat == com.google.zxing.BarcodeFormat.QR_CODE) {
                    barcodeLiveData.postValue(null)
                    qrCodeLiveData.postValue(bitmap)
                } else {
                    qrCodeLiveData.postValue(null)
                    barcodeLiveData.postValue(bitmap)
                }
            }
        } catch (ex: Exception) {
            // Reached when the content can't be encoded in the chosen format; both images are
            // cleared so no earlier code stays on screen, and toString stands in for a null
            // message.
            ex.printStackTrace()
            barcodeLiveData.postValue(null)
            qrCodeLiveData.postValue(null)
            errorLiveData.postValue(ex.message ?: ex.toString())
        }
    }

    /**
     * The when is an exhaustive expression, so a new BarcodeFormat constant fails to compile here
     * until it is mapped.
     */
    protected fun getZxingFormat(mzFormat: BarcodeFormat) =
        when (mzFormat) {
            BarcodeFormat.CODE39 -> com.google.zxing.BarcodeFormat.CODE_39
            BarcodeFormat.CODE128 -> com.google.zxing.BarcodeFormat.CODE_128
            BarcodeFormat.QR -> com.google.zxing.BarcodeFormat.QR_CODE
        }

}
