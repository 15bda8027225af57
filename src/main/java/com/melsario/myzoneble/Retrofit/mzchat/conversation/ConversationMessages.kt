/*
 * One page of conversation messages, plus a flag saying whether further pages exist.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.annotations.SerializedName

data class ConversationMessages(
    @SerializedName("messages")
    val messages: List<Message>?,
    @SerializedName("morePages")
    val morePages: Boolean?
)
