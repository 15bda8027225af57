/*
 * Records, per token, whether the profile image is cached, as a boolean in shared preferences.
 */
package com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class ProfileImageSharedPrefOperator(private val sharedPreferencesUtil: SharedPreferencesUtil) : IProfileImageSharedPrefOperator {

    override fun markImageAsCached(token: String) {
        // The key is the fixed prefix joined directly to the token, with no separator between
        // them.
        sharedPreferencesUtil.putBoolean("profile_image_cached" + token, true)
    }

    override fun clearCache(token: String) {
        // Clearing writes false under the same key rather than removing the entry.
        sharedPreferencesUtil.putBoolean("profile_image_cached" + token, false)
    }
}
