/*
 * Fetches a profile image for a guid and delivers the outcome through a callback.
 */
package com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader

interface INetworkProfileImageDownloader {

    fun getImage(guid: String, callback: INetwrokProfileIamgeDownloaderCallback)
}
