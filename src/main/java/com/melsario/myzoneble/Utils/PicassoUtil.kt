/*
 * Holds one process-wide Picasso memory cache, created lazily from the first non-null context. A
 * null context returns null without creating it, and clearCache empties it only once created.
 */
package com.melsario.myzoneble.Utils

import android.content.Context

import com.squareup.picasso.Cache
import com.squareup.picasso.LruCache

class PicassoUtil {

    companion object {
        private var cache: LruCache? = null

        @JvmStatic
        fun getMemoryCache(context: Context?): Cache? {
            return context?.let { nonNullContext ->
                if (cache == null) {
                    cache = LruCache(nonNullContext)
                }
                cache
            }
        }

        @JvmStatic
        fun clearCache() {
            cache?.clear()
        }
    }

}
