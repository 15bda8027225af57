/*
 * Network calls for group chat; every method takes the session token first and returns an Rx type,
 * and getChatMessages fetches one page at a time.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import io.reactivex.Completable
import io.reactivex.Single

interface ChatMessagesNetwork {
    fun sendComment(token: String, groupGuid: String, message: String): Single<ChatMessageData>
    fun sendImage(token: String, groupGuid: String, image: String): Single<ChatMessageData>
    fun getChatMessages(
        token: String,
        groupGuid: String,
        page: Int
    ): Single<GroupChatMessagesData>

    fun deleteComment(token: String, groupGuid: String, messageGuid: String): Completable
}
