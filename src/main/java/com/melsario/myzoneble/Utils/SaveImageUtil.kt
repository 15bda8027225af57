package com.melsario.myzoneble.Utils

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/**
 * Saves the bitmap to the device's picture gallery under fileName.
 */
fun saveImageExternal(bitmap: Bitmap, context: Context, fileName: String) {
    MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, fileName, null)
}
