/*
 * Receives either a downloaded profile bitmap or a bare failure signal with no error details.
 */
package com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader

import android.graphics.Bitmap

interface INetwrokProfileIamgeDownloaderCallback {

    fun onBitmapDownloaded(bitmap: Bitmap)
    fun onBitmapDownloadError()
}
