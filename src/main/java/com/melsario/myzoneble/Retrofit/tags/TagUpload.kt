/*
 * Tag fields sent to the server: name, colour index and members. Unlike TagDownload, it has no
 * guid or timestamps.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class TagUpload(

    @field:SerializedName("tag_name")
    val tagName: String?,
    @field:SerializedName("color_index")
    val colorIndex: String?,
    @field:SerializedName("members")
    val members: List<String>?
)
