/*
 * Retrofit declarations for the chat-group endpoints: listing groups, fetching one group's
 * members, creating a group and removing a member. The two reads take the token as a query
 * parameter, while the two writes send a whole body object. Results come back as an RxJava Single,
 * or as a Completable when no body is returned.
 */
package com.melsario.myzoneble.Retrofit.mzchat.chats

import com.melsario.myzoneble.Retrofit.mzchat.conversation.CreateChatGroupBody
import com.melsario.myzoneble.Retrofit.mzchat.conversation.CreateChatGroupResponse
import com.melsario.myzoneble.Retrofit.mzchat.conversation.RemovePersonFromGroupBody

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MZChatRetrofitService {

    @GET("v3/conversation/groups/")
    fun getChatGroups(@Query("token") token: String): Single<ChatGroups>

    /**
     * The goalGuid argument is sent as the groupGUID query parameter.
     */
    @GET("v1/conversation/groups/detail/")
    fun getChatMembers(@Query("token") token: String, @Query("groupGUID") goalGuid: String): Single<ChatGroupMembers>

    @POST("v1/conversation/groups/add/")
    fun createChatGroup(@Body createChatGroupBody: CreateChatGroupBody): Single<CreateChatGroupResponse>

    /**
     * Completable carries no response body, so callers learn only whether the call succeeded or
     * failed.
     */
    @POST("v1/conversation/member/delete/")
    fun removePersonFromGroup(@Body removePersonFromGroupBody: RemovePersonFromGroupBody): Completable

}
