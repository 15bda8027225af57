/*
 * Gson wrapper that holds a possibly null list under the "tags" key.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class TagsUpload(
        @SerializedName("tags") val tags: List<TagUpload>?
)
