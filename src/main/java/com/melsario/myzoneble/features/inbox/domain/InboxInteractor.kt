/*
 * Forwards inbox and class-invitation operations to two injected repositories and adds no logic of
 * its own. It implements both repository interfaces itself, so callers can hold one object
 * wherever either interface is expected. Notification, friend-request and challenge calls, both
 * initialize overloads and the token-based endpoints go to the inbox repository. The three class
 * calls go to the class-invitation repository. Results, Rx types and errors come back exactly as
 * the delegate produces them, and the two repository references are the only state.
 */
package com.melsario.myzoneble.features.inbox.domain

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationCount
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationsReadAllBody
import com.melsario.myzoneble.Retrofit.notifications.v3.NotificationsBody
import com.melsario.myzoneble.Retrofit.notifications.v3.Notifications_v3
import com.melsario.myzoneble.features.booking.models.BookingClassData
import com.melsario.myzoneble.features.booking.models.SelectedClassDisplayModel
import com.melsario.myzoneble.features.inbox.InboxUpdateRepository
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.inbox.repository.ChallengeInvitations
import com.melsario.myzoneble.features.inbox.repository.FriendRequests
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.Pair

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each override is a one-line delegation, so any new member added to either interface must be
 * forwarded here before it can reach a repository.
 */
class InboxInteractor(private val inboxRepository: IInboxRepository, private val classInvitationRepository: IClassInvitationRepository) : IInboxRepository, IClassInvitationRepository {


    /**
     * The timestamp cursor is passed through unchanged, including null; how null is read is up to
     * the repository.
     */
    override fun getFriendRequests(currentOldestTimestamp: Int?): Single<FriendRequests> {
        return inboxRepository.getFriendRequests(currentOldestTimestamp)
    }

    override fun getChallengeInvitations(currentOldestTimestamp: Int?): Single<ChallengeInvitations> {
        return inboxRepository.getChallengeInvitations(currentOldestTimestamp)
    }

    override fun getNewNotifications(token: String): Single<List<InboxNotification>> {
        return inboxRepository.getNewNotifications(token)
    }

    /**
     * Hands over the token and the oldest notification the caller already holds, which serves as
     * the reference point for what counts as older.
     */
    override fun getOlderNotifications(token: String, currentOldest: InboxNotification): Single<InboxUpdateRepository> {
        return inboxRepository.getOlderNotifications(token, currentOldest)
    }

    override fun getCachedNotifications(online: Boolean): Single<List<InboxNotification>> {
        return inboxRepository.getCachedNotifications(online)
    }

    /**
     * This overload identifies the invite by notification GUID, challenge GUID and type, the same
     * fields ChallengeInvitation carries, and yields a Completable. The token overload below
     * yields the raw Response instead.
     */
    override fun acceptChallenge(notificationGuid: String, chalGuid: String, notificationType: Int): Completable {
        return inboxRepository.acceptChallenge(notificationGuid, chalGuid, notificationType)
    }

    @GET("v1/challenges/accept/")
    override fun acceptChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response> {
        return inboxRepository.acceptChallenge(token, chalGuid)
    }

    /**
     * Same split as acceptChallenge: the notification-based call gives a Completable, and the
     * token-based overload below gives a Single of Response.
     */
    override fun rejectChallenge(notificationGuid: String, chalGuid: String, notificationType: Int): Completable {
        return inboxRepository.rejectChallenge(notificationGuid, chalGuid, notificationType)
    }

    @GET("v1/challenges/reject/")
    override fun rejectChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response> {
        return inboxRepository.rejectChallenge(token, chalGuid)
    }

    @GET("v1/friends/accept/")
    override fun acceptFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String): Single<Response> {
        return inboxRepository.acceptFriendRequest(token, friendGuid)
    }

    @GET("v1/friends/reject/")
    override fun rejectFriendRequest(@Query("token") token: String, @Query("friendGUID") friendGuid: String): Single<Response> {
        return inboxRepository.rejectFriendRequest(token, friendGuid)
    }

    /**
     * The friend-request methods ending in 2 work from a notification GUID and return Completable,
     * while acceptFriendRequest and rejectFriendRequest take a token and return a Response.
     */
    override fun rejectFriendRequest2(notificationGuid: String, friendGuid: String): Completable {
        return inboxRepository.rejectFriendRequest2(notificationGuid, friendGuid)
    }

    override fun acceptFriendRequest2(notificationGuid: String, friendGuid: String): Completable {
        return inboxRepository.acceptFriendRequest2(notificationGuid, friendGuid)
    }

    override fun markAsRead(notificationGuid: String): Completable {
        return inboxRepository.markAsRead(notificationGuid)
    }

    override fun markAllAsSeen(): Completable {
        return inboxRepository.markAllAsSeen()
    }

    /**
     * Returns nothing, so unlike markAllAsSeen the caller gets no completion or error signal from
     * this layer.
     */
    override fun markNonResponseAsSeen(notifications: List<InboxNotification>) {
        inboxRepository.markNonResponseAsSeen(notifications)
    }

    override fun markAllChallengeRequestsAsSeen(): Completable {
        return inboxRepository.markAllChallengeRequestsAsSeen()
    }

    /**
     * No result reaches the caller here either; any failure stays inside the repository.
     */
    override fun removeNotification(notificationGuid: String) {
        inboxRepository.removeNotification(notificationGuid)
    }

    /**
     * Class lookups go to the class-invitation repository, not the inbox one, and dateTimeUTC is
     * passed on unchanged.
     */
    override fun getClassDetails(schedGuid: String, dateTimeUTC: Int): Single<ClassDetails> {
        return classInvitationRepository.getClassDetails(schedGuid, dateTimeUTC)
    }

    /**
     * The Pair holds the booking data first and the display model second, as the delegate builds
     * them.
     */
    override fun getSelectedClassDisplayModel(schedGuid: String): Single<Pair<BookingClassData, SelectedClassDisplayModel>> {
        return classInvitationRepository.getSelectedClassDisplayModel(schedGuid)
    }

    override fun setFavorite(classDetails: ClassDetails) {
        classInvitationRepository.setFavorite(classDetails)
    }

    /**
     * There are two initialize overloads, with and without a token, and each calls only the
     * matching overload on the inbox repository.
     */
    override fun initialize(token: String) {
        inboxRepository.initialize(token)
    }

    @GET("v1/notifications/read/")
    override fun notificationRead(@Query("token") token: String, @Query("GUID") notificationGuid: String): Completable {
        return inboxRepository.notificationRead(token, notificationGuid)
    }

    @GET("v1/notifications/count/")
    override fun notificationsCount(@Query("token") token: String): Single<NotificationCount> {
        return inboxRepository.notificationsCount(token)
    }

    @POST("v1/notifications/readall/")
    override fun notificationsReadAll(@Body body: NotificationsReadAllBody): Completable {
        return inboxRepository.notificationsReadAll(body)
    }

    @POST("v3/notifications/")
    override fun getNotifications(@Body notificationsBody: NotificationsBody): Single<Notifications_v3> {
        return inboxRepository.getNotifications(notificationsBody)
    }

    override fun initialize() {
        inboxRepository.initialize()
    }
}
