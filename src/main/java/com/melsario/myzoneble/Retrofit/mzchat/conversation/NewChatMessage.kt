/*
 * Gson fills this chat message from JSON, and every field is nullable, so a missing key leaves
 * null instead of failing the parse.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class NewChatMessage(
    @SerializedName("postedBy")
    val postedBy: String?,
    @SerializedName("uGUID")
    val uGUID: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("timeLocal")
    val timeLocal: String?,
    @SerializedName("timestampUTC")
    val timestampUTC: Int?
)
