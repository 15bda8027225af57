/*
 * Pairs a list of messages with a page number and a more-pages flag.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

data class GroupChatMessages(
    val messages: List<ChatMessage>,
    val page: Int,
    val morePages : Boolean)
