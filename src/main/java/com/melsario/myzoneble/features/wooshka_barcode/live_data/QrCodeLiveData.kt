/*
 * Holds the QR code bitmap; null while a linear barcode shows.
 */
package com.melsario.myzoneble.features.wooshka_barcode.live_data

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

class QrCodeLiveData: MutableLiveData<Bitmap>()
