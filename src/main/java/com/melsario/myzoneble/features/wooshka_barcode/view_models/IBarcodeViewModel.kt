/*
 * Contract between the barcode view and its view model: paired observe and unobserve calls for the
 * barcode, QR code, dismiss, selected format and error streams, plus inputs for format choice,
 * screen width and dismissal.
 */
package com.melsario.myzoneble.features.wooshka_barcode.view_models

import android.graphics.Bitmap

import androidx.lifecycle.Observer

import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

interface IBarcodeViewModel {
    fun observeBarcode(observer: Observer<Bitmap>)
    fun unobserveBarcode(observer: Observer<Bitmap>)
    fun observeQrCode(observer: Observer<Bitmap>)
    fun unobserveQrCode(observer: Observer<Bitmap>)
    fun observeDismiss(observer: Observer<Boolean>)
    fun unobserveDismiss(observer: Observer<Boolean>)
    /**
     * The chosen format reaches observers of the selected format stream.
     */
    fun onSelectCodeFormat(format: BarcodeFormat)
    fun observeSelectedBarcodeFormat(observer: Observer<BarcodeFormat>)
    fun unobserveSelectedBarcodeFormat(observer: Observer<BarcodeFormat>)
    fun setScreenWidthPix(width: Int)
    fun dismissBarcode()
    fun observeError(observer: Observer<String>)
    fun unobserveError(observer: Observer<String>)
}
