/*
 * Hands profile cache data to a new saver task on each call, which reports through the callback.
 */
package com.melsario.myzoneble.features.profile_image_cache.image_saver

class DiscSaver {

    fun run(data: ProfileCacheData, callback: ProfileCacheDataCallback) {

        DiscProfielmageSaverTask(callback)
                .execute(data)
    }
}
