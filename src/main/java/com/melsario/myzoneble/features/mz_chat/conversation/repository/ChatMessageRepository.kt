/*
 * Implements IChatMessageRepository on top of a network API and a push-notification receiver,
 * turning each incoming ChatMessageData into a domain ChatMessage through the private map method.
 * Each network call reads the token from the user details provider when the call is made. Messages
 * built locally get a random id ending in -temp and the current user's name and guid, while
 * sendComment and sendImage return whatever message the network sends back.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.repository

import com.melsario.myzoneble.features.mz_chat.conversation.domain.CHAT_MESSAGE_TYPE_IMAGE
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CHAT_MESSAGE_TYPE_TEXT
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessage
import com.melsario.myzoneble.features.mz_chat.conversation.domain.GroupChatMessages
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID

class ChatMessageRepository(
    private val chatMessagesNetwork: ChatMessagesNetwork,
    private val chatMessagesPushNotificationReceiverService: ChatMessagesPushNotificationReceiverService,
    private val userDetailsProvider: IUserDetailsProvider,
    private val dateTimeProvider: DateTimeProvider

) : IChatMessageRepository {

    /**
     * Fetches one page and wraps the mapped messages with the requested page number and the
     * response's morePages flag.
     */
    override fun getGroupChatMessages(groupGuid: String, page: Int): Single<GroupChatMessages> {
        return chatMessagesNetwork.getChatMessages(userDetailsProvider.token, groupGuid, page)
            .map { GroupChatMessages(it.messages.map { map(it) }, page, it.morePages) }
    }

    /**
     * Copies fields one to one; me is true when the message's userGuid equals the current user's
     * guid, which is read anew on every call.
     */
    private fun map(chatMessageData: ChatMessageData): ChatMessage {
        return ChatMessage(
            msgGuid = chatMessageData.msgGuid,
            name = chatMessageData.name,
            userGuid = chatMessageData.userGuid,
            comment = chatMessageData.comment,
            timestamp = chatMessageData.timestamp,
            me = chatMessageData.userGuid == userDetailsProvider.getUserGuid(),
            type = chatMessageData.type
        )
    }

    /**
     * Builds a text message without sending it; the timestamp is whole seconds, e.g. 12345 ms
     * gives 12, and toInt keeps only the low 32 bits of larger values.
     */
    override fun createTextChatMessage(message: String): ChatMessage {
        return ChatMessage(
            msgGuid = UUID.randomUUID().toString() + "-temp",
            name = userDetailsProvider.getFullname(),
            userGuid = userDetailsProvider.getUserGuid(),
            comment = message,
            me = true,
            timestamp = (dateTimeProvider.getDateTimeNow().getMillis() / 1000).toInt(),
            type = CHAT_MESSAGE_TYPE_TEXT
        )
    }

    /**
     * Like createTextChatMessage, but the image string is stored in comment and the type is the
     * image constant.
     */
    override fun createImageChatMessage(image: String): ChatMessage {
        return ChatMessage(
            msgGuid = UUID.randomUUID().toString() + "-temp",
            name = userDetailsProvider.getFullname(),
            userGuid = userDetailsProvider.getUserGuid(),
            comment = image,
            me = true,
            timestamp = (dateTimeProvider.getDateTimeNow().getMillis() / 1000).toInt(),
            type = CHAT_MESSAGE_TYPE_IMAGE
        )
    }

    /**
     * Returns the message the network sends back, mapped, not the one built by
     * createTextChatMessage.
     */
    override fun sendComment(groupGuid: String, message: String): Single<ChatMessage> {
        return chatMessagesNetwork.sendComment(userDetailsProvider.token, groupGuid, message)
            .map { map(it) }
    }

    override fun sendImage(groupGuid: String, image: String): Single<ChatMessage> {
        return chatMessagesNetwork.sendImage(userDetailsProvider.token, groupGuid, image)
            .map { map(it) }
    }

    /**
     * Forwards the flag to the push receiver; nothing is stored here.
     */
    override fun displayInChat(display: Boolean) {
        this.chatMessagesPushNotificationReceiverService.displayInChat(display)
    }

    /**
     * The network Completable is returned unchanged.
     */
    override fun deleteMessage(groupGuid: String, messageGuid: String): Completable {
        return chatMessagesNetwork.deleteComment(userDetailsProvider.token, groupGuid, messageGuid)
    }

    /**
     * Each pushed message for the group is mapped as it arrives.
     */
    override fun registerToReceiveNotifications(groupGuid: String): Observable<ChatMessage> {
        return chatMessagesPushNotificationReceiverService.registerToReceiveNotifications(groupGuid)
            .map { map(it) }
    }
}
