/*
 * Text comment request body with the same token and group fields as the image body, plus message
 * text.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class NewCommentTextPostBody(
    @SerializedName("token")
    val token: String?,

    @SerializedName("groupGUID")
    val groupGUID: String?,

    @SerializedName("message")
    val message: String?
)
