/*
 * Contract for recording, per token, whether the profile image is cached.
 */
package com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator

interface IProfileImageSharedPrefOperator {
    fun markImageAsCached(token: String)

    fun clearCache(token: String)

}
