/*
 * Coordinates profile image caching on top of the repo. cacheImage evicts Picasso's stored copy of
 * the user's own large image file, then passes the bitmap to the repo together with the shared
 * callback object, which relays completion to the caller. clearCache reads the current profile and
 * token and asks the repo to drop the cache for that pair. Only one caller callback is kept in a
 * field, so each new cacheImage call replaces the one that an earlier, still running save would
 * notify.
 */
package com.melsario.myzoneble.features.profile_image_cache.view_model

import android.graphics.Bitmap

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Utils.ImageUrlProvider
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.profile_image_cache.repo.IProfileImageCacheRepo
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.squareup.picasso.Picasso

import java.io.File

class ProfileImageCacheViewModel(private val repo: IProfileImageCacheRepo) : IProfileImageCacheViewModel {

    private var cachingCallback: ProfileImageCachingCallback? = null

    override fun clearCache() {
        // Called before the profile singleton is read below.
        StateManager.restoreProfile()
        val profile = Profile.getInstance().get()
        val profileGuid = profile?.guid
        val token = TokenHolder.getInstance().token

        // Does nothing when either the profile guid or the token is missing.
        if (profileGuid != null && token != null) {
            repo.clearCache(token, profileGuid)
        }
    }

    override fun cacheImage(bitmap: Bitmap, cachingCallback: ProfileImageCachingCallback) {
        // Stored before saving so the shared callback below can reach it when the repo reports
        // success.
        this.cachingCallback = cachingCallback

        val token = TokenHolder.getInstance().token
        // With no token nothing is saved, and the caching callback is never called.
        token?.let {
            val ownLargeProfileImageCachePathIfExists = ImageUrlProvider.getOwnLargeProfileImageCachePathIfExists()
            ownLargeProfileImageCachePathIfExists?.let { path ->
                val file = File(path)
                // Invalidating makes Picasso reload this file instead of showing the old image it
                // already holds.
                if (file.exists()) {
                    Picasso.with(MZApplication.getContext()).invalidate(file)
                }
            }
            repo.saveImage(it, bitmap, callback)
        }
    }

    /**
     * One callback object serves every save; it ignores the Boolean result and only forwards
     * completion.
     */
    val callback = object : RequestSuccessCallback<Boolean> {

        override fun onSuccess(response: Boolean) {
            cachingCallback?.onCacheComplete()
        }
    }
}
