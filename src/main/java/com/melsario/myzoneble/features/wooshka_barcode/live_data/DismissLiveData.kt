/*
 * Holds the dismiss flag; the view model posts true to close.
 */
package com.melsario.myzoneble.features.wooshka_barcode.live_data

import androidx.lifecycle.MutableLiveData

class DismissLiveData: MutableLiveData<Boolean>()
