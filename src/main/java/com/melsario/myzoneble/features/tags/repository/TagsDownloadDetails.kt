/*
 * Tracks whether tags have been downloaded, using a boolean flag in shared preferences. The flag
 * defaults to false, and this class only ever sets it to true.
 */
package com.melsario.myzoneble.features.tags.repository

import android.content.Context
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class TagsDownloadDetails(private val context: Context) {

    fun haveTagsBeenDownloaded(): Boolean {
        return SharedPreferencesUtil.getBoolean(context, TAGS_DOWNLOAD, false)
    }

    fun tagsDownloaded() {
        SharedPreferencesUtil.putBoolean(context, TAGS_DOWNLOAD, true)
    }

    companion object {
        private const val TAGS_DOWNLOAD = "tags_download"
    }
}
