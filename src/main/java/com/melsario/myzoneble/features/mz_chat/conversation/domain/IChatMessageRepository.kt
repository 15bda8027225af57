/*
 * Contract for loading, sending, receiving and deleting a group's messages with RxJava types.
 * Single gives one result, Observable gives a stream of incoming messages, and Completable signals
 * only success or failure.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface IChatMessageRepository {
    fun getGroupChatMessages(groupGuid: String, page: Int): Single<GroupChatMessages>
    fun sendComment(groupGuid: String, message: String): Single<ChatMessage>
    fun sendImage(groupGuid: String, image: String): Single<ChatMessage>
    /**
     * Builds a message synchronously, with no group id and no Rx wrapper.
     */
    fun createTextChatMessage(message: String): ChatMessage
    fun createImageChatMessage(image: String): ChatMessage
    fun registerToReceiveNotifications(groupGuid: String): Observable<ChatMessage>
    fun displayInChat(display: Boolean)
    fun deleteMessage(groupGuid: String, messageGuid: String): Completable
}
