/*
 * Wraps a Retrofit-built NotificationsRetrofitService, passing each interface method straight
 * through to it and adding helpers on top. Some helpers build NotificationsBody filters from fixed
 * lists of type codes, with an optional before bound. Others turn the challenge and friend accept
 * or reject replies into Completables that fail unless the server's result reads ok. Every call is
 * a cold RxJava source, so its request fires on subscription. The class holds no state beyond the
 * wrapped service.
 */
package com.melsario.myzoneble.Retrofit.notifications

import android.annotation.SuppressLint

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationsReadAllBody
import com.melsario.myzoneble.Retrofit.notifications.v3.NotificationsBody

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implements the same interface, so callers can use it in place of the raw service. The
 * annotations on the overrides repeat the interface's annotations.
 */
class NotificationsRetrofitServiceImpl(val notificationsRetrofitService: NotificationsRetrofitService) : NotificationsRetrofitService {

    companion object {
        /**
         * response is exactly the union of challenges and friendRequests (2, 24 and 3), and
         * nonResponse shares no code with it, so the two fetches ask for disjoint sets of types.
         */
        val response = listOf(2, 24, 3)
        val nonResponse = listOf(5, 23, 17, 12, 27, 28, 11, 25, 18, 19, 20, 21, 22, 26, 29)
        val challenges = listOf(2, 24)
        val friendRequests = listOf(3)
    }

    /**
     * Passes null for both since and before, so neither bound limits the request.
     */
    fun getResponseNotifications(token: String) = getNotifications(NotificationsBody(token = token, since = null, before = null, types = response))

    fun getNonResponseNotifications(token: String) = getNotifications(NotificationsBody(token = token, since = null, before = null, types = nonResponse))

    /**
     * Uses the same filter shape as the token-only fetches but adds a before bound, which is
     * passed through as an unparsed String.
     */
    fun getChallengeInvitationNotifications(token: String, before: String) = getNotifications(
            NotificationsBody(
                    token = token,
                    since = null,
                    types = challenges,
                    before = before
            )
    )

    fun getFriendRequests(token: String, before: String) = getNotifications(
            NotificationsBody(
                    token = token,
                    since = null,
                    types = friendRequests,
                    before = before
            )
    )

    /**
     * Overloads the token-only version, and callers pick an overload by whether they have a before
     * value.
     */
    fun getResponseNotifications(token: String, before: String) = getNotifications(
            NotificationsBody(
                    token = token,
                    since = null,
                    types = response,
                    before = before
            )
    )

    fun getNonResponseNotifications(token: String, before: String) = getNotifications(
            NotificationsBody(
                    token = token,
                    since = null,
                    types = nonResponse,
                    before = before
            )
    )

    @POST("v3/notifications/")
    override fun getNotifications(@Body notificationsBody: NotificationsBody) = notificationsRetrofitService.getNotifications(notificationsBody)

    @GET("v1/notifications/read/")
    override fun notificationRead(@Query("token") token: String, @Query("GUID") notificationGuid: String) = notificationsRetrofitService.notificationRead(token, notificationGuid)

    /**
     * Sends the same read request as notificationRead, and only the name differs.
     */
    fun readChatMessage(token: String, notificationGuid: String) = notificationsRetrofitService
            .notificationRead(token, notificationGuid)

    @GET("v1/notifications/count/")
    override fun notificationsCount(@Query("token") token: String) = notificationsRetrofitService.notificationsCount(token)

    @POST("v1/notifications/readall/")
    override fun notificationsReadAll(@Body body: NotificationsReadAllBody) = notificationsRetrofitService.notificationsReadAll(body)


    @GET("v1/challenges/accept/")
    override fun acceptChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String) = notificationsRetrofitService.acceptChallenge(token, chalGuid)

    /**
     * Maps the Single<Response> into a Completable by lowercasing result and comparing it to ok.
     * So OK or Ok completes, while any other text, for example Denied, fails with a Throwable
     * carrying that text, and a null result fails with the message error. HTTP failures still
     * arrive as errors of the Single.
     */
    @SuppressLint("DefaultLocale")
    fun acceptChallenge2(token: String, chalGuid: String) = notificationsRetrofitService
            .acceptChallenge(token, chalGuid)
            .flatMapCompletable { response: Response ->
                when (response.result?.toLowerCase()) {
                    "ok" -> Completable.complete()
                    else -> Completable.error(Throwable(response.result ?: "error"))
                }
            }

    @GET("v1/challenges/reject/")
    override fun rejectChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String) = notificationsRetrofitService.rejectChallenge(token, chalGuid)

    /**
     * Applies the same result check as acceptChallenge2 to the reject call.
     */
    @SuppressLint("DefaultLocale")
    fun rejectChallenge2(token: String, chalGuid: String) = notificationsRetrofitService
            .rejectChallenge(token, chalGuid)
            .flatMapCompletable { response: Response ->
                when (response.result?.toLowerCase()) {
                    "ok" -> Completable.complete()
                    else -> Completable.error(Throwable(response.result ?: "error"))
                }
            }

    @GET("v1/friends/accept/")
    override fun acceptFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String) = notificationsRetrofitService.acceptFriendRequest(token, friendGuid)

    /**
     * Applies the same ok check as acceptChallenge2 to the friend-accept call.
     */
    @SuppressLint("DefaultLocale")
    fun acceptFriendRequest2(token: String, friendGuid: String) = notificationsRetrofitService
            .acceptFriendRequest(token, friendGuid)
            .flatMapCompletable { response: Response ->
                when (response.result?.toLowerCase()) {
                    "ok" -> Completable.complete()
                    else -> Completable.error(Throwable(response.result ?: "error"))
                }
            }

    @GET("v1/friends/reject/")
    override fun rejectFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String) = notificationsRetrofitService.rejectFriendRequest(token, friendGuid)

    /**
     * Applies the same ok check as acceptChallenge2 to the friend-reject call.
     */
    @SuppressLint("DefaultLocale")
    fun rejectFriendRequest2(token: String, friendGuid: String) = notificationsRetrofitService
            .rejectFriendRequest(token, friendGuid)
            .flatMapCompletable { response: Response ->
                when (response.result?.toLowerCase()) {
                    "ok" -> Completable.complete()
                    else -> Completable.error(Throwable(response.result ?: "error"))
                }
            }

}
