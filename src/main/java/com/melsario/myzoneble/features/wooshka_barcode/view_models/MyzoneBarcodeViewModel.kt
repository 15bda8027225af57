/*
 * Renders the profile's member ID as a barcode when the view model is built, then renders it again
 * whenever the selected format changes. Image posting and format conversion come from the base
 * BarcodeViewModel. Each new format choice arrives through the shared selected-format live data,
 * is saved to preferences, and then drives a new render with the ID captured at construction.
 */
package com.melsario.myzoneble.features.wooshka_barcode.view_models

import androidx.lifecycle.Observer

import com.example.observable.Observable
import com.google.zxing.BarcodeFormat
import com.melsario.myzoneble.AppApiModel.ISharedPreferencesApi
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeErrorLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.BarcodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.DismissLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.QrCodeLiveData
import com.melsario.myzoneble.features.wooshka_barcode.live_data.SelectedBarcodeFormatLiveData

class MyzoneBarcodeViewModel(profileObservable: Observable<Profile>?, barcodeLiveData: BarcodeLiveData, dismissLiveData: DismissLiveData, selectedBarcodeFormatLiveData: SelectedBarcodeFormatLiveData, barcodeErrorLiveData: BarcodeErrorLiveData, sharedPreferences: ISharedPreferencesApi, qrCodeLiveData: QrCodeLiveData) : BarcodeViewModel(barcodeLiveData, qrCodeLiveData, dismissLiveData, selectedBarcodeFormatLiveData, barcodeErrorLiveData) {

    init {
        val barcode = profileObservable?.get()?.memberID
        val barcodeFormat: BarcodeFormat? = profileObservable?.get()?.barcodeFormat

        // Both values must be present. If the observable or its profile is null, nothing is posted
        // now, and the observer below stays inert because barcode is null.
        if (barcodeFormat != null && barcode != null) {
            postBarcodeLiveDataFromString(barcode, barcodeFormat)
        }

        // Persist the newly selected format and regenerate the barcode with it
        selectedBarcodeFormatLiveData.observeForever(Observer {
            // The ID is the one read at construction, so later profile changes are not picked up
            // here. A null selection is ignored.
            if (it != null && barcode != null) {
                // Maps the app's own format choice to the ZXing format that
                // postBarcodeLiveDataFromString expects.
                val selectedFormat = getZxingFormat(it)

                // The choice is saved before the render is posted, so the stored format and the
                // shown image agree.
                sharedPreferences.setBarcodeFormat(it)
                postBarcodeLiveDataFromString(barcode, selectedFormat)
            }
        })
    }
}
