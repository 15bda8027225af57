/*
 * Request body Gson serializes from a token, a group identifier and an image string; by default
 * Gson leaves null fields out.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class NewCommentImagePostBody(
    @SerializedName("token")
    val token: String?,

    @SerializedName("groupGUID")
    val groupGUID: String?,

    @SerializedName("image")
    val image: String?
    )
