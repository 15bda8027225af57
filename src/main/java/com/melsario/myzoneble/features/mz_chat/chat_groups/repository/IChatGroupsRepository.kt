/*
 * Declares the chat-group operations: reads from the cache, a network download, marking groups as
 * read, leaving groups, and creating chats.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.repository

import com.melsario.myzoneble.features.mz_chat.chat_groups.ChatGroup
import io.reactivex.Single

interface IChatGroupsRepository {
	fun getChatGroups(): List<ChatGroup>
	/**
	 * Returns the userGuids of one-to-one chats.
	 */
	fun getCurrentUserIndividualChats(): List<String>
	fun downloadChatGroups(): Single<List<ChatGroup>>
	fun markAsRead(groupGuid: String)
	fun markAsRead(groupGuids: List<String>)
	fun createPrivateChat(userGuid: String): Single<Pair<String, String>>
	fun createPrivateChat(groupName: String, userGuids: List<String>): Single<Pair<String, String>>
	fun leave(groupGuids: List<String>)
}
