/*
 * Declares the notification, challenge and friend-request HTTP API as a Retrofit interface.
 * Retrofit builds the requests from the annotations, and each method returns an RxJava type, so
 * nothing is sent until it is subscribed.
 */
package com.melsario.myzoneble.Retrofit.notifications

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationCount
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationsReadAllBody
import com.melsario.myzoneble.Retrofit.notifications.v3.NotificationsBody
import com.melsario.myzoneble.Retrofit.notifications.v3.Notifications_v3

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationsRetrofitService {

    /**
     * The filter travels as a JSON body instead of as query parameters, and this call uses the v3
     * path while every other method here uses v1.
     */
    @POST("v3/notifications/")
    fun getNotifications(@Body notificationsBody: NotificationsBody): Single<Notifications_v3>

    /**
     * A Completable reports only success or failure, so any response body is ignored.
     */
    @GET("v1/notifications/read/")
    fun notificationRead(@Query("token") token: String, @Query("GUID") notificationGuid: String): Completable

    @GET("v1/notifications/count/")
    fun notificationsCount(@Query("token") token: String): Single<NotificationCount>

    @POST("v1/notifications/readall/")
    fun notificationsReadAll(@Body body: NotificationsReadAllBody): Completable

    /**
     * Challenge and friend actions return the generic Response, whose result text the wrapper
     * class checks.
     */
    @GET("v1/challenges/accept/")
    fun acceptChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response>

    @GET("v1/challenges/reject/")
    fun rejectChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response>

    @GET("v1/friends/accept/")
    fun acceptFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String): Single<Response>

    @GET("v1/friends/reject/")
    fun rejectFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String): Single<Response>
}
