/*
 * Downloads a profile image by guid into one reusable Picasso Target. The Target forwards the
 * outcome to the most recently supplied callback.
 */
package com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.melsario.myzoneble.Utils.ImageUrlProvider
import com.melsario.myzoneble.extensions.drawImageFromUrl
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

internal class NetworkProfileImageDownloader(private val context: Context): INetworkProfileImageDownloader {

    private var callback: INetwrokProfileIamgeDownloaderCallback? = null

    override fun getImage(guid: String, callback: INetwrokProfileIamgeDownloaderCallback) {

        // Only one callback is held, so if a second call starts before the first load ends, both
        // results go to the newer callback.
        this.callback = callback
        val url = ImageUrlProvider.getLargeProfileImage(guid, 300, false)
        target.drawImageFromUrl(context, url)
    }

    /**
     * Held as a field so that one object serves every request and stays referenced by this
     * downloader.
     */
    private val target: Target = object : Target {
        override fun onBitmapFailed(errorDrawable: Drawable?) {
            callback?.onBitmapDownloadError()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {

            // A null bitmap counts as a failure, so callers only ever receive non-null bitmaps.
            if (bitmap != null) {
                callback?.onBitmapDownloaded(bitmap)
            } else {
                callback?.onBitmapDownloadError()
            }
        }
    }
}
