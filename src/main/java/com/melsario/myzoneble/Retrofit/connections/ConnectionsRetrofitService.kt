/*
 * Retrofit interface for friend connection actions that returns RxJava types, so each HTTP call
 * runs only when it is subscribed.
 */
package com.melsario.myzoneble.Retrofit.connections

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConnectionsRetrofitService {

    /**
     * Token and friend GUID travel as query parameters, and the Completable reports only success
     * or error.
     */
    @GET("v1/friends/request/")
    fun sendConnectionRequest(@Query("token") token: String,
                              @Query("friendGUID") friendGuid: String): Completable

    @GET("v1/friends/block")
    fun blockConnection(@Query("token") token: String,
                        @Query("friendGUID") friendGuid: String): Completable

    /**
     * Unlike the other two calls, this one sends a JSON body and parses the reply.
     */
    @POST("v1/friends/unblock/")
    fun unblockConnection(@Body unblockPostBody: UnblockPostBody): Single<UnblockResponse>

}
