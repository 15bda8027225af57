/*
 * Tag as it arrives from the server: guid, name, colour index held as a string, member list, and
 * creation and edit timestamps. Every field is nullable, so a partial JSON object still parses.
 */
package com.melsario.myzoneble.Retrofit.tags

import com.google.gson.annotations.SerializedName

data class TagDownload(

    @field:SerializedName("guid")
    val guid: String?,
    @field:SerializedName("tag_name")
    val tagName: String?,
    @field:SerializedName("color_index")
    val colorIndex: String?,
    @field:SerializedName("members")
    val members: List<String>?,

    @field:SerializedName("creation_timestamp")
    val creationTimestamp: Long?,

    @field:SerializedName("edited_timestamp")
    val editedTimestamp: Long?

)
