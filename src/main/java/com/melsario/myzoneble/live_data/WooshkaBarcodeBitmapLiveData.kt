/*
 * LiveData for an optional barcode Bitmap, with no value until one is set.
 */
package com.melsario.myzoneble.live_data

import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

class WooshkaBarcodeBitmapLiveData() : MutableLiveData<Bitmap?>() {

}
