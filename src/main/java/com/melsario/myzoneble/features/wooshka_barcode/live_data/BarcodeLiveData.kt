/*
 * Holds the linear barcode bitmap; null while a QR code shows.
 */
package com.melsario.myzoneble.features.wooshka_barcode.live_data

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

class BarcodeLiveData: MutableLiveData<Bitmap>()
