/*
 * Gson body sent by commentOnMove, carrying the comment text, move GUID and user token as JSON
 * fields.
 */
package com.melsario.myzoneble.Retrofit.move_details

import com.google.gson.annotations.SerializedName

data class PostMoveComment(
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("moveGUID")
    val moveGUID: String?,
    @SerializedName("token")
    val token: String?
)
