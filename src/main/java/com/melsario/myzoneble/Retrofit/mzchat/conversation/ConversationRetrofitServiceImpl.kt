/*
 * Adapts the Retrofit conversation service to ChatMessagesNetwork and turns nullable wire models
 * into ChatMessageData with defaults filled in. The two send methods keep their request body in
 * scope. If the call fails, that body is serialized with Gson and passed to the offline requests
 * processor along with the full URL of the same endpoint, and the error still reaches the caller.
 * Deleting a message has no such fallback.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.conversation.DeleteGroupCommentBody
import com.melsario.myzoneble.Retrofit.general.getFullUrl
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessageData
import com.melsario.myzoneble.features.mz_chat.conversation.repository.ChatMessagesNetwork
import com.melsario.myzoneble.features.mz_chat.conversation.repository.GroupChatMessagesData
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor

import io.reactivex.Completable
import io.reactivex.Single

class ConversationRetrofitServiceImpl(
    private val conversationRetrofitService: ConversationRetrofitService,
    private val offlineRequestsProcessor: IOfflineRequestsProcessor
): ChatMessagesNetwork {

    override fun getChatMessages(
        token: String,
        groupGuid: String,
        page: Int
    ): Single<GroupChatMessagesData> {
        // The page is passed to the request and also copied into the result, so callers know which
        // page they received. The fourth argument is always a fixed 1.
        return conversationRetrofitService.getConversation(
            GetConversationBody(
                token,
                groupGuid,
                page,
                1
            )
        ).map { map(it, page) }
    }

    // Messages missing an id, sender id or timestamp are dropped
    private fun map(conversationMessages: ConversationMessages, page: Int): GroupChatMessagesData {
        // A null messages list becomes an empty list, and a missing morePages is treated as true.
        // For example, a response whose messages and morePages are both absent yields zero
        // messages with morePages true. A null sender name becomes empty and a null msgType
        // becomes 0.
        return GroupChatMessagesData(
            messages = conversationMessages.messages
                ?.mapNotNull { message ->
                    message.takeIf { it.msgGUID != null && it.uGUID != null && it.timestampUTC != null }
                        ?.let {
                            // These !! calls rely on the takeIf check just above, which tested the
                            // same message object.
                            ChatMessageData(
                                msgGuid = message.msgGUID!!,
                                name = message.postedBy.orEmpty(),
                                userGuid = message.uGUID!!,
                                comment = message.comment.orEmpty(),
                                timestamp = message.timestampUTC!!,
                                type = message.msgType ?: 0
                            )
                        }
                }
                .orEmpty(),
            page = page,
            morePages = conversationMessages.morePages ?: true
        )
    }

    override fun sendComment(
        token: String,
        groupGuid: String,
        message: String
    ): Single<ChatMessageData> {
        val body = NewCommentTextPostBody(
            token = token,
            groupGUID = groupGuid,
            message = message
        )

        // doOnError sits before map, so only failures of the HTTP call itself are queued offline.
        // A response rejected by the check below errors without being queued.
        return conversationRetrofitService.sendGroupCommentText(
            body
        ).doOnError {
            // hand the failed request to the offline processor
            offlineRequestsProcessor.post(
                getFullUrl("v1/conversation/message/add/"),
                Gson().toJson(body)
            )
        }
        .map {
            // check throws IllegalStateException, which the Single delivers as an error. The
            // comment field is not required and falls back to empty.
            check(it.message?.uGUID != null && it.message.timestampUTC != null && it.message.uGUID != null && it.message.postedBy != null) { "incomplete new message response." }
            // msgGuid is not taken from the response. type is fixed at 0 here, while sendImage
            // uses 1.
            ChatMessageData(
                msgGuid = "",
                name = it.message!!.postedBy!!,
                userGuid = it.message.uGUID!!,
                comment = it.message.comment.orEmpty(),
                timestamp = it.message.timestampUTC!!,
                type = 0
            )
        }
    }

    override fun sendImage(
        token: String,
        groupGuid: String,
        image: String
    ): Single<ChatMessageData> {
        val body = NewCommentImagePostBody(
            token = token,
            groupGUID = groupGuid,
            image = image
        )

        // This follows the same flow as sendComment, but on error it replays the image body to the
        // image endpoint.
        return conversationRetrofitService.sendGroupCommentImage(body)
            .doOnError {
                // hand the failed request to the offline processor
                offlineRequestsProcessor.post(
                    getFullUrl("v1/conversation/imagemessage/add/"),
                    Gson().toJson(body)
                )
            }
            .map {
                check(it.message?.uGUID != null && it.message.timestampUTC != null && it.message.uGUID != null && it.message.postedBy != null) { "incomplete new message response." }
                // type is 1 here, and the comment text still comes from the response message.
                ChatMessageData(
                    msgGuid = "",
                    name = it.message!!.postedBy!!,
                    userGuid = it.message.uGUID!!,
                    comment = it.message.comment.orEmpty(),
                    timestamp = it.message.timestampUTC!!,
                    type = 1
                )
            }
    }

    override fun deleteComment(
        token: String,
        groupGuid: String,
        messageGuid: String
    ): Completable {
        // A failed delete is only reported through the Completable and is never queued offline.
        return conversationRetrofitService.deleteGroupComment(
            DeleteGroupCommentBody(
                token = token,
                groupGuid = groupGuid,
                msgGuid = messageGuid
            )
        )
    }
}
