/*
 * Gson model of the reply to posting a comment: a result string, the comment and its GUID.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class MoveCommentResponse(
    @SerializedName("result") val result: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("guid") val guid: String?
)
