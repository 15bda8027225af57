/*
 * Raw chat message from network or push, before mapping to ChatMessage.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

data class ChatMessageData(
    val msgGuid: String, val name: String,
    val userGuid: String, val comment: String, val timestamp: Int, val type: Int
)
