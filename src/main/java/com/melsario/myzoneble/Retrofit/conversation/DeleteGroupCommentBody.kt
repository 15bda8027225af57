/*
 * Gson writes these three fields as a JSON object under the keys token, groupGUID and msgGUID.
 */
package com.melsario.myzoneble.Retrofit.conversation

import com.google.gson.annotations.SerializedName

data class DeleteGroupCommentBody(
    @SerializedName("token")
    val token: String,
    @SerializedName("groupGUID")
    val groupGuid: String,
    @SerializedName("msgGUID")
    val msgGuid: String
)
