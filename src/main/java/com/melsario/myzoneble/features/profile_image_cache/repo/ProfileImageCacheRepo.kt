/*
 * Saves profile bitmaps via DiscSaver and marks each successful save in shared preferences under
 * its token. clearCache removes that mark, downloads the guid's image and passes it back through
 * saveImage, so a refill follows the normal save path.
 */
package com.melsario.myzoneble.features.profile_image_cache.repo

import android.graphics.Bitmap
import com.melsario.myzoneble.features.profile_image_cache.image_saver.DiscSaver
import com.melsario.myzoneble.features.profile_image_cache.image_saver.ProfileCacheData
import com.melsario.myzoneble.features.profile_image_cache.image_saver.ProfileCacheDataCallback
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetworkProfileImageDownloader
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetwrokProfileIamgeDownloaderCallback
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.IProfileImageSharedPrefOperator
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

internal class ProfileImageCacheRepo(private val discSaver: DiscSaver,
                                     private val sharedPrefOperator: IProfileImageSharedPrefOperator,
                                     private val imageDownloader: INetworkProfileImageDownloader): IProfileImageCacheRepo {

    override fun saveImage(token: String,
                           bitmap: Bitmap,
                           successCallback: RequestSuccessCallback<Boolean>) {

        val data = ProfileCacheData(token, bitmap)
        // Both outcomes reach the caller through onSuccess, as true or false; there is no separate
        // error path.
        val callback = object : ProfileCacheDataCallback {

            override fun onSaveComplete() {
                successCallback.onSuccess(true)
                // The mark is written only after onSuccess returns, so code running inside that
                // callback may not yet see the token as cached.
                sharedPrefOperator.markImageAsCached(token)
            }

            override fun onSaveError() {
                successCallback.onSuccess(false)
            }
        }

        discSaver.run(data, callback)
    }

    override fun clearCache(token: String, guid: String) {

        // Cleared before the download starts and not restored on failure, so a failed refetch
        // leaves the token unmarked.
        sharedPrefOperator.clearCache(token)

        // Download the current image again and store it in the cache
        imageDownloader.getImage(guid, object : INetwrokProfileIamgeDownloaderCallback {
            override fun onBitmapDownloaded(bitmap: Bitmap) {
                // Reusing saveImage means a successful refetch marks the token as cached again;
                // the Boolean result is ignored.
                saveImage(token, bitmap, object : RequestSuccessCallback<Boolean> {
                    override fun onSuccess(response: Boolean) {}
                })
            }

            override fun onBitmapDownloadError() {}
        })
    }
}
