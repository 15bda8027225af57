/*
 * Retrofit declarations for the conversation endpoints, each a POST with a JSON body: fetching a
 * page of messages, posting a text or image message, and deleting a message. Both send calls
 * return NewChatMessageResponse, so one response shape serves text and image messages alike.
 */
package com.melsario.myzoneble.Retrofit.mzchat.conversation

import com.melsario.myzoneble.Retrofit.conversation.DeleteGroupCommentBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface ConversationRetrofitService {

    @POST("v2/conversation/")
    fun getConversation(@Body getConversationBody: GetConversationBody): Single<ConversationMessages>

    @POST("v1/conversation/message/add/")
    fun sendGroupCommentText(@Body newCommentTextPostBody: NewCommentTextPostBody): Single<NewChatMessageResponse>

    @POST("v1/conversation/imagemessage/add/")
    fun sendGroupCommentImage(@Body newCommentImagePostBody: NewCommentImagePostBody): Single<NewChatMessageResponse>

    @POST("v1/conversation/message/delete/")
    fun deleteGroupComment(@Body deleteChatMessageBody: DeleteGroupCommentBody): Completable
}
