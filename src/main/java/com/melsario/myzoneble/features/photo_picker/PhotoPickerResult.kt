/*
 * Photo-pick outcomes, each tagged: Empty always uses EMPTY_TAG, and Success also carries the
 * bitmap and its encoded string.
 */
package com.melsario.myzoneble.features.photo_picker

import android.graphics.Bitmap

sealed class PhotoPickerResult(val tag: String) {
    class Empty: PhotoPickerResult(EMPTY_TAG)
    class Error(tag: String): PhotoPickerResult(tag)
    class Success(tag: String, val bitmap: Bitmap, val encodedBitmap: String): PhotoPickerResult(tag)
}
