/*
 * Immutable value for one chat message, compared and copied field by field as a data class.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

data class ChatMessage(
    val msgGuid: String, val name: String, val userGuid: String,
    val comment: String, val timestamp: Int, val me: Boolean, val type: Int
)
