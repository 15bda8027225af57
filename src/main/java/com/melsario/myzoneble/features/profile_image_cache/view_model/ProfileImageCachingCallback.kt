/*
 * Notifies the caller once a profile image has finished caching.
 */
package com.melsario.myzoneble.features.profile_image_cache.view_model

interface ProfileImageCachingCallback {
    fun onCacheComplete()
}
