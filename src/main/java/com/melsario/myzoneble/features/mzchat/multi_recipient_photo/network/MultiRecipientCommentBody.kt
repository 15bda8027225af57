/*
 * Gson request body sending one comment to a list of GUIDs; the comment field goes out under the
 * JSON key message.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.network

import com.google.gson.annotations.SerializedName

data class MultiRecipientCommentBody(
        @SerializedName("token")
        val token: String,
        @SerializedName("guids")
        val guids: List<String>,
        @SerializedName("message")
        val comment: String,
        @SerializedName("v")
        val v: Int?
)
