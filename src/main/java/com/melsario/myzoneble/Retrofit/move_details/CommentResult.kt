/*
 * Gson model of the comment endpoint's reply: the comment text and a result string, either of
 * which may be null.
 */
package com.melsario.myzoneble.Retrofit.move_details

import com.google.gson.annotations.SerializedName

data class CommentResult(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("result")
    val result: String?
)
