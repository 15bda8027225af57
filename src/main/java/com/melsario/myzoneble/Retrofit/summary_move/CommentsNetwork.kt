/*
 * Wraps the JSON "comments" array, with each element parsed into a CommentNetwork.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class CommentsNetwork(
    @SerializedName("comments")
    val comments: List<CommentNetwork>?
)
