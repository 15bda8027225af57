/*
 * Payload returned by getTags: the current tags plus deletion records, and either list may be
 * null.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class Tags(
    @field:SerializedName("tags")
    val tags: List<TagDownload>?,

    @field:SerializedName("deletes")
    val deletes: List<Deleted>?
)
