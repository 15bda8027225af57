/*
 * Holds the selected barcode format; init uses setValue, so construct it on the main thread.
 */
package com.melsario.myzoneble.features.wooshka_barcode.live_data

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.wooshka_barcode.data.BarcodeFormat

class SelectedBarcodeFormatLiveData(initialValue: BarcodeFormat) : MutableLiveData<BarcodeFormat>() {
    init {
        value = initialValue
    }
}
