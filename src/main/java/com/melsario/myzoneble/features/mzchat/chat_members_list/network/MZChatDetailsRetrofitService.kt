/*
 * Declares the Retrofit endpoints for a chat group's details and its member operations, and each
 * call returns an RxJava type that runs the request when subscribed. The details lookup sends the
 * token and group GUID as query parameters. The four member operations post one shared JSON body
 * and report only completion or error.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_list.network

import com.google.gson.annotations.SerializedName
import com.melsario.myzoneble.features.mzchat.chat_members_list.data.MZChatDetails

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MZChatDetailsRetrofitService {

    @GET("v1/conversation/groups/detail/")
    fun getDetails(@Query("token") token: String,
                   @Query("groupGUID") groupGuid: String): Single<MZChatDetails>

    @POST("v1/conversation/groups/changeadmin/")
    fun transferOwnership(@Body memberOperationBody: MemberOperationBody): Completable

    @POST("v1/conversation/groups/addadmin/")
    fun addAdmin(@Body memberOperationBody: MemberOperationBody): Completable

    @POST("v1/conversation/groups/removeadmin/")
    fun removeAdmin(@Body memberOperationBody: MemberOperationBody): Completable

    @POST("v1/conversation/member/delete/")
    fun leave(@Body memberOperationBody: MemberOperationBody): Completable

    /**
     * Gson writes these fields under the annotated keys, so renaming a property keeps the wire
     * names token, groupGUID and userGUID unchanged.
     */
    data class MemberOperationBody(
            @SerializedName("token")
            val token: String,
            @SerializedName("groupGUID")
            val groupGuid: String,
            @SerializedName("userGUID")
            val userGuid: String
    )
}
