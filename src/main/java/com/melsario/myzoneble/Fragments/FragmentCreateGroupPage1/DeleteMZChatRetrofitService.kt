/*
 * Retrofit service that POSTs the deletion body to the group delete endpoint and returns one
 * response as an RxJava Single.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface DeleteMZChatRetrofitService {

    @POST("v2/conversation/groups/delete/")
    fun deleteMZChat(@Body body: DeleteMZChatPostBody): Single<DeleteMZChatResponse>
}
