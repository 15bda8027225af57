/*
 * Holds error message strings posted when rendering or fetching fails.
 */
package com.melsario.myzoneble.features.wooshka_barcode.live_data

import androidx.lifecycle.MutableLiveData

class BarcodeErrorLiveData: MutableLiveData<String>()
