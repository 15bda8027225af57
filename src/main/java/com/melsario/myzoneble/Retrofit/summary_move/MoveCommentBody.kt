/*
 * Gson request body with a token, move GUID and comment text for posting a comment.
 */
package com.melsario.myzoneble.Retrofit.summary_move

import com.google.gson.annotations.SerializedName

data class MoveCommentBody(
    @SerializedName("token") val token: String?,
    @SerializedName("moveGUID") val moveGuid: String?,
    @SerializedName("comment") val comment: String?
)
