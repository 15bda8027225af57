/*
 * Gson request body of token, move GUID and comment; the moveGuid field serializes under the key
 * moveGUID.
 */
package com.melsario.myzoneble.Retrofit.retriofit_post_models

import com.google.gson.annotations.SerializedName

data class MoveCommentBody(
        @SerializedName("token")
        val token: String?,
        @SerializedName("moveGUID")
        val moveGuid: String?,
        @SerializedName("comment")
        val comment: String?

)
