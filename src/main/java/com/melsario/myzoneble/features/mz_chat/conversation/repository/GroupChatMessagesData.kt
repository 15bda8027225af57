/*
 * One page of group chat messages and whether more pages follow.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

data class GroupChatMessagesData(val messages: List<ChatMessageData>, val page: Int, val morePages: Boolean)
