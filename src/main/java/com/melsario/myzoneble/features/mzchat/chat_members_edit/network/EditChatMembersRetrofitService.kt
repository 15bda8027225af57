/*
 * Declares two Retrofit POST endpoints that add or remove a user in a conversation. Both send the
 * same token, user and group body and complete without returning data.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.network

import com.google.gson.annotations.SerializedName

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

interface EditChatMembersRetrofitService {

    @POST("v1/conversation/member/delete/")
    fun remove(@Body body: EditMembersBody): Completable

    @POST("v1/conversation/member/add/")
    fun add(@Body body: EditMembersBody): Completable

    /**
     * Gson writes these fields under the JSON keys token, userGUID and groupGUID.
     */
    data class EditMembersBody(
        @SerializedName("token") val token: String,
        @SerializedName("userGUID") val userGuid: String,
        @SerializedName("groupGUID") val groupGuid: String
    )
}
