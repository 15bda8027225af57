/*
 * Holds one comment parsed by Gson from JSON, with each property bound to its JSON key through
 * @SerializedName.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a comment that lacks any key still parses.
 */
data class CommentNetwork(
    @SerializedName("postedBy")
    val postedBy: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("cmGUID")
    val cmGUID: String?,
    @SerializedName("timeLocal")
    val timeLocal: String?,
    @SerializedName("friend")
    val friend: Boolean?
)
