/*
 * Contract for caching a profile bitmap under a token, and for clearing a token's entry given the
 * image's guid.
 */
package com.melsario.myzoneble.features.profile_image_cache.repo

import android.graphics.Bitmap
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IProfileImageCacheRepo {

    fun saveImage(token: String,
                  bitmap: Bitmap,
                  successCallback: RequestSuccessCallback<Boolean>)

    fun clearCache(token: String, guid: String)
}
