/*
 * Defines the inbox data contract: downloading and caching notifications, marking them seen or
 * read, answering friend and challenge requests, and paging through those requests. It extends the
 * notifications Retrofit service, so an implementation also carries that service's network calls.
 * Mutating actions return Completable and lookups return Single, so callers choose when to
 * subscribe and run them.
 */
package com.melsario.myzoneble.features.inbox.repository

import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService
import com.melsario.myzoneble.features.inbox.InboxUpdateRepository
import com.melsario.myzoneble.features.inbox.cache.InboxNotification

import io.reactivex.Completable
import io.reactivex.Single

interface IInboxRepository : NotificationsRetrofitService {

    fun initialize()

    /**
     * Overload taking a token, alongside the parameterless initialize above.
     */
    fun initialize(token: String)

    fun getNewNotifications(token: String) : Single<List<InboxNotification>>

    /**
     * Pages backwards from the oldest notification the caller already holds.
     */
    fun getOlderNotifications(
        token : String, currentOldest : InboxNotification
    ) : Single<InboxUpdateRepository>

    /**
     * Returns nothing, so callers cannot wait for or observe its completion.
     */
    fun markNonResponseAsSeen(notifications : List<InboxNotification>)

    fun markAllAsSeen() : Completable

    fun markAllChallengeRequestsAsSeen() : Completable

    fun markAsRead(notificationGuid : String) : Completable

    fun rejectFriendRequest2(notificationGuid: String, friendGuid: String): Completable

    fun acceptFriendRequest2(notificationGuid: String, friendGuid: String): Completable

    fun acceptChallenge(
        notificationGuid: String,
        chalGuid : String,
        notificationType : Int
    ): Completable

    fun rejectChallenge(
        notificationGuid: String,
        chalGuid : String,
        notificationType : Int
    ): Completable

    fun removeNotification(notificationGuid : String)

    fun getCachedNotifications(online : Boolean) : Single<List<InboxNotification>>

    /**
     * A null timestamp, the default, leaves the starting point of the first page to the
     * implementation.
     */
    fun getFriendRequests(currentOldestTimestamp : Int? = null) : Single<FriendRequests>

    fun getChallengeInvitations(
        currentOldestTimestamp : Int? = null
    ) : Single<ChallengeInvitations>
}
