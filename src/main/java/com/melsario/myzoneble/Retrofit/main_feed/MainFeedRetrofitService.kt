/*
 * Retrofit builds an implementation of this interface, and each call returns an RxJava Single that
 * emits one parsed response or an error. Paths are relative to the Retrofit base URL. The GET
 * calls send the token as a query parameter, while the POST calls serialize their body object
 * instead.
 */
package com.melsario.myzoneble.Retrofit.main_feed

import com.melsario.myzoneble.Retrofit.main_feed.v6.FriendsPreviousMoves_v6
import com.melsario.myzoneble.Retrofit.main_feed.v6.LikesAndComments

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MainFeedRetrofitService {
    @GET("v2/moves/latest/")
    fun getLatestMove(@Query(value = "token") token: String): Single<LatestMove>

    /**
     * Both values become query parameters, as in v1/moves/counts/?token=abc&guid=xyz.
     */
    @GET("v1/moves/counts/")
    fun getLikesAndComments(@Query(value = "token") token: String,
                            @Query(value = "guid") moveGuid: String): Single<LikesAndComments>

    @GET("v1/headline/")
    fun getHeadlineStatus(@Query(value = "token") token: String): Single<Status>

    /**
     * No query token is added here, so anything the server needs must travel inside the body.
     */
    @POST("v1/friends/monthprogress/")
    fun getMonthProgress(@Body monthProgressBody: MonthProgressBody): Single<MonthProgress>

    /**
     * Four methods share this path and differ only in parameters or HTTP method, so the overloads
     * must keep distinct signatures.
     */
    @GET("v6/friends/previousmoves/")
    fun getFriendsPreviousMoves(@Query(value = "token") token: String): Single<FriendsPreviousMoves_v6>

    /**
     * Both parameters are non-null, so Kotlin forces callers to supply since and before together.
     */
    @GET("v6/friends/previousmoves/")
    fun getFriendsPreviousMoves(@Query(value = "token") token: String,
                                @Query(value = "since") since: String,
                                @Query(value = "before") before: String): Single<FriendsPreviousMoves_v6>

    /**
     * Sends only an upper bound, leaving since off the query entirely.
     */
    @GET("v6/friends/previousmoves/")
    fun getFriendsPreviousMovesBefore(@Query(value = "token") token: String,
                                      @Query(value = "before") before: String): Single<FriendsPreviousMoves_v6>

    /**
     * This overload is a POST on the same path, with the filter object sent as the request body.
     */
    @POST("v6/friends/previousmoves/")
    fun getFriendsPreviousMoves(@Body friendsPreviousMovesFilterBody: FriendsPreviousMovesFilterBody): Single<FriendsPreviousMoves_v6>
}
