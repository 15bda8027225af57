/*
 * Declares what the QR scanner screen needs from its view model: report decoded barcodes, set
 * weight info, trigger capture, reset, and add or remove observers of two Boolean states.
 */
package com.melsario.myzoneble.features.scales_qr.view_models.interfaces

import androidx.lifecycle.Observer

interface ICodeScannerViewModel {
    fun onFoundBarcode(barcode: String)

    fun setImperialWeight(weightInfo: Pair<String, Boolean>)

    fun captureCode()

    fun observeCaptureCodeButtonEnabled(observer: Observer<Boolean>)

    fun unobserverCaptureCodeButtonEnabled(observer: Observer<Boolean>)

    fun observeCameraDisabled(observer: Observer<Boolean>)

    fun unobserveCameraDisabled(observer: Observer<Boolean>)

    fun reset()
}
