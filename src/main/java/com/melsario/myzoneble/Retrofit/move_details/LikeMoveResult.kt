/*
 * Gson model of the like endpoint's reply: a like count, a result string and a youLike flag, each
 * nullable because the JSON may omit them.
 */
package com.melsario.myzoneble.Retrofit.move_details

import com.google.gson.annotations.SerializedName

data class LikeMoveResult(
    @SerializedName("likes")
    val likes: Int?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("youLike")
    val youLike: Boolean?
)
