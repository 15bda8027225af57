/*
 * Contract for storing a new profile image bitmap and for clearing the cached one.
 */
package com.melsario.myzoneble.features.profile_image_cache.view_model

import android.graphics.Bitmap

interface IProfileImageCacheViewModel {
    fun clearCache()
    fun cacheImage(bitmap: Bitmap, cachingCallback: ProfileImageCachingCallback)
}
