/*
 * Keeps the inbox's notifications in step between the server, a per-user local cache and stored
 * push notifications. After initialize opens the cache for a token and prunes it, reads come
 * either from the cache (getCachedNotifications, which also folds in stored push notifications
 * when offline) or from the server (getNewNotifications, getOlderNotifications). Each server page
 * of response or non-response notifications is written to the cache before it is returned.
 * Response notifications are paged first, and non-response ones join the list only once a response
 * page comes back short of 10. Move and food comment and like threads collapse into one entry per
 * item with summed counts, and accept, reject and read actions clear local copies only after the
 * server call completes.
 */
package com.melsario.myzoneble.features.inbox.repository

import android.util.Log

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationCount
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationsReadAllBody
import com.melsario.myzoneble.Retrofit.notifications.v3.Notification
import com.melsario.myzoneble.Retrofit.notifications.v3.NotificationsBody
import com.melsario.myzoneble.Retrofit.notifications.v3.Notifications_v3
import com.melsario.myzoneble.features.inbox.InboxUpdateRepository
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FOOD_COMMENTS
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FOOD_LIKE
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FRIEND_REQUEST
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVES_COMMENTS
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVES_NEW_COMMENT
import com.melsario.myzoneble.features.inbox.NOTIFICATION_MOVE_LIKE
import com.melsario.myzoneble.features.inbox.cache.InboxDao
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.inbox.cache.InboxNotificationEntity
import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeApi
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import kotlin.math.max

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Implements both the repository interface and the notifications service interface; the service
 * methods at the end forward unchanged to the wrapped notificationsRetrofitService, while the
 * repository methods add caching and merging around it.
 */
class InboxRepository(
        private val dateTimeProvider: DateTimeProvider,
        private val databaseInbox: InboxUniqueUserDatabase,
        private val notificationsRetrofitService: NotificationsRetrofitServiceImpl,
        private val pushNotificationDao: PushNotificationDao,
        private val userDetailsProvider: IUserDetailsProvider,
        private val notificationsCountManager: INotificationsCountManager
) : IInboxRepository, NotificationsRetrofitService {

    /**
     * Page size: a server page with at least this many entries means more may follow, and a cached
     * page of this size is served without a network call.
     */
    private val MAX_NUMBER_OF_INBOX_NOTIFICATIONS = 10

    /**
     * Set by either initialize overload, each of which opens the database returned for the given
     * token; any method that touches the DAO before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inboxDao: InboxDao

    override fun initialize() {
        val token = userDetailsProvider.getToken()
        inboxDao = databaseInbox.getInboxDatabase(token).inboxDao()
        // drop non-response notifications older than 100 days (timestamps in seconds)
        val instant = dateTimeProvider.getDateTimeNow().minusDays(100).millis / 1000
        inboxDao.deleteNonResponseBefore(instant.toInt())
    }

    /**
     * Same as initialize() but with a token supplied by the caller instead of read from
     * userDetailsProvider; the same 100-day pruning runs.
     */
    override fun initialize(token: String) {
        inboxDao = databaseInbox.getInboxDatabase(token).inboxDao()
        val instant = dateTimeProvider.getDateTimeNow().minusDays(100).millis / 1000
        inboxDao.deleteNonResponseBefore(instant.toInt())
    }

    /**
     * Works only on the local cache, with no server call: entries whose type is in nonResponse and
     * that still have unseen items get countUnseen set to 0 in place on the passed objects, and
     * only those rows are written back.
     */
    override fun markNonResponseAsSeen(notifications: List<InboxNotification>) {
        val unseenNonResponse = notifications.filter {
            NotificationsRetrofitServiceImpl.nonResponse.contains(it.entity.typeVal) && it.entity.countUnseen > 0
        }
        unseenNonResponse.forEach {
            it.entity.countUnseen = 0
        }
        inboxDao.update(unseenNonResponse.map { it.entity })
    }

    /**
     * Asks the server to mark as read the notifications of type values 24 and 2, the same two
     * values mapToChallengeInvite assigns as notificationType.
     */
    override fun markAllChallengeRequestsAsSeen() = notificationsRetrofitService.notificationsReadAll(NotificationsReadAllBody(userDetailsProvider.getToken(), listOf(24, 2)))

    /**
     * Same call with null in place of the type list.
     */
    override fun markAllAsSeen() = notificationsRetrofitService.notificationsReadAll(NotificationsReadAllBody(userDetailsProvider.getToken(), null))

    /**
     * Builds the inbox from local storage only. Online, the push sources become empty lists so
     * only the inbox cache is used; offline, pending and already displayed push notifications are
     * read too and entries sharing a key are folded by mergeStoredPushNotifications.
     */
    override fun getCachedNotifications(online: Boolean): Single<List<InboxNotification>> {
        val responseNotification = inboxDao.getAllResponseNotifications()
                .map { it.map { entity -> InboxNotification(entity) } }

        // Non-response entries are capped at 30 here, unlike the 10-entry pages used for paging.
        val nonResponseNotifications = inboxDao.getNonResponseNotifications(30)
                .map { it.map { entity -> InboxNotification(entity) } }

        val pendingPushNotifications = if(online) {
            Single.just(emptyList())
        } else {
            pushNotificationDao.getPendingToDisplay().map {
                it.map { pendingPushNotificationEntity ->
                    pendingPushNotificationEntity.toInboxNotification()
                }
            }
        }

        val readPushNotifications = if(online) {
            Single.just(emptyList())
        } else {
            pushNotificationDao.getNonPendingToDisplay().map {
                it.map { readPushNotificationEntity ->
                    readPushNotificationEntity.toInboxNotification()
                }
            }
        }

        // The concatenation order fixes the display order: pending push, cached response,
        // displayed push, then non-response. zip waits for all four sources, and an error in any
        // one fails the whole result.
        return Single.zip(
                pendingPushNotifications,
                responseNotification,
                readPushNotifications,
                nonResponseNotifications
        ) { pendingPushNotifications, responseNotifications, readInboxNotifications, nonResponseNotifications ->
            pendingPushNotifications + responseNotifications + readInboxNotifications + nonResponseNotifications
        }.map {
            // Merging runs only offline, because the push lists are empty online.
            if (!online) {
                mergeStoredPushNotifications(it)
            } else {
                it
            }
        }
    }

    /**
     * Fetches the newest page of both kinds from the server; response notifications replace the
     * cached ones, and non-response ones are merged into the cache.
     */
    override fun getNewNotifications(token: String): Single<List<InboxNotification>> {
        val responseNotifications = notificationsRetrofitService.getResponseNotifications(token)
                .flatMap { mapResponseToInboxNotifications(it, true) }

        // Only additionalNotifications is kept; updatedNotifications is always empty on this path
        // because toReturn is filled only when newNotifications is false.
        val nonResponseNotifications = notificationsRetrofitService.getNonResponseNotifications(token)
                .flatMap { mapNonResponseToInboxNotifications(it, true, null) }
                .map { it.additionalNotifications }

        // Non-response entries are appended only when the response list is empty or its last
        // element says no more response pages follow. Example: 10 response notifications come
        // back, the last is flagged, so only those 10 are returned and non-response ones arrive
        // later through getOlderNotifications.
        return Single.zip(responseNotifications, nonResponseNotifications, BiFunction { t1, t2 ->
            if (t1.isEmpty()) t1 + t2
            else if (!t1.last().potentiallyMoreResponse) t1 + t2
            else t1
        })
    }

    /**
     * Stores a server page of response notifications and flags whether another page may exist. For
     * a first page the cached response rows are cleared first, so the cache holds only this page;
     * for older pages rows are only added.
     */
    private fun mapResponseToInboxNotifications(notifications: Notifications_v3, newNotifications: Boolean): Single<List<InboxNotification>> {
        if (newNotifications) {
            inboxDao.deleteResponseNotifications()
        }
        // True when the server filled the page: 10 entries gives true, 9 gives false.
        val potentiallyMoreResponseNotifications = notifications.data.map { InboxNotificationEntity(it) }.size >= MAX_NUMBER_OF_INBOX_NOTIFICATIONS

        val newInboxNotifications = notifications.data.map { InboxNotificationEntity(it) }
        inboxDao.insertNew(newInboxNotifications)

        return Single.just(newInboxNotifications)
                .map { setPotentiallyMore(it, potentiallyMoreResponseNotifications) }
    }

    /**
     * Wraps each entity and sets the flag on the last wrapper only; an empty list carries no flag,
     * which the callers' zip rule treats as no further response pages.
     */
    private fun setPotentiallyMore(notifications: List<InboxNotificationEntity>, potentiallyMoreResponse: Boolean): List<InboxNotification> {
        return notifications.map { InboxNotification(it) }.also {
            if (it.isNotEmpty()) it.last().potentiallyMoreResponse = potentiallyMoreResponse
        }
    }

    /**
     * Turns a server page of non-response notifications into cache rows, merging those that belong
     * to the same move or food item. newNotifications selects between refreshing against the
     * stored rows and appending an older page; currentOldest is handed back unchanged when the
     * older page folds entirely into stored rows.
     */
    private fun mapNonResponseToInboxNotifications(notifications: Notifications_v3, newNotifications: Boolean, currentOldest: InboxNotification?): Single<InboxUpdateRepository> {

        val notificationEntities = notifications.data.map { InboxNotificationEntity(it) }

        // move comments (types 5 and 23) are grouped per move, everything else stays on its own
        val groupedNotifications = notificationEntities.groupBy { it.moveGuid?.takeIf { it1 -> (it.typeVal == NOTIFICATION_MOVES_COMMENTS || it.typeVal == NOTIFICATION_MOVES_NEW_COMMENT) } ?: it.guid }
        // Single-entry groups are kept as is; larger groups collapse into their newest entry with
        // summed counts. Example: three comments on one move with countUnseen 1, 1 and 0 become
        // one entry with countUnseen 2.
        val mergedNotifications = groupedNotifications.toList().map {
            if (it.second.size == 1) {
                it.second.first()
            } else {
                mergeMoveNotifications(it.second)
            }
        }.toMutableList()
        // True only when the server page was empty; the method then returns an empty update with a
        // null oldest marker.
        val databaseUpdated = mergedNotifications.isEmpty()

        val toReturn = ArrayList<InboxNotificationEntity>()

        // Newest timestamp among cached non-response rows, compared with the last entry of the
        // merged page.
        val newestTimestamp = inboxDao.newestNonResponseDateTime()
        // If even that last entry is newer than everything cached, all cached non-response rows
        // are dropped and the page is inserted fresh.
        if (mergedNotifications.isNotEmpty() && mergedNotifications.last().dateTimeUtc > newestTimestamp) {
            inboxDao.deleteNonResponseNotifications()
        } else if (newNotifications) {
            // On a refresh, each move comment, move like, food comment or food like entry is
            // checked against the stored row for the same item. If the stored row is at least as
            // new, it takes the incoming unseen count and replaces the incoming entry in the list;
            // if it is older, it is deleted so the incoming entry is inserted instead. Example:
            // stored at 1000 and incoming at 900 keeps the stored row with the incoming count.
            mergedNotifications.forEach {
                if (it.moveGuid != null && (it.typeVal == NOTIFICATION_MOVES_COMMENTS || it.typeVal == NOTIFICATION_MOVES_NEW_COMMENT)) {
                    val moveCommentNotification = inboxDao.getMoveCommentNotification(it.moveGuid!!)
                    if (moveCommentNotification != null && it.dateTimeUtc <= moveCommentNotification.dateTimeUtc) {
                        moveCommentNotification.countUnseen = it.countUnseen

                        inboxDao.update(moveCommentNotification)
                        // Replacing by index leaves the list's size unchanged, so the forEach over
                        // this same list keeps going; indexOf finds the first equal element.
                        mergedNotifications[mergedNotifications.indexOf(it)] = moveCommentNotification
                    } else if (moveCommentNotification != null) {
                        inboxDao.deleteMoveCommentNotification(it.moveGuid!!)
                    }
                } else if (it.moveGuid != null && it.typeVal == NOTIFICATION_MOVE_LIKE) {
                    val moveLikeNotification = inboxDao.getMoveLikeNotification(it.moveGuid!!)
                    if (moveLikeNotification != null && it.dateTimeUtc <= moveLikeNotification.dateTimeUtc) {
                        moveLikeNotification.countUnseen = it.countUnseen

                        inboxDao.update(moveLikeNotification)
                        mergedNotifications[mergedNotifications.indexOf(it)] = moveLikeNotification
                    } else if (moveLikeNotification != null) {
                        inboxDao.deleteMoveLikeNotification(it.moveGuid!!)
                    }
                } else if (it.moveGuid == null && it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_COMMENTS) {
                    val moveCommentNotification = inboxDao.getFoodCommentNotification(it.foodGuid!!)
                    if (moveCommentNotification != null && it.dateTimeUtc <= moveCommentNotification.dateTimeUtc) {
                        moveCommentNotification.countUnseen = it.countUnseen

                        inboxDao.update(moveCommentNotification)
                        mergedNotifications[mergedNotifications.indexOf(it)] = moveCommentNotification
                    } else if (moveCommentNotification != null) {
                        inboxDao.deleteFoodCommentNotification(it.foodGuid!!)
                    }
                } else if (it.moveGuid == null && it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_LIKE) {
                    val moveLikeNotification = inboxDao.getFoodLikeNotification(it.foodGuid!!)
                    if (moveLikeNotification != null && it.dateTimeUtc <= moveLikeNotification.dateTimeUtc) {
                        moveLikeNotification.countUnseen = it.countUnseen

                        inboxDao.update(moveLikeNotification)
                        mergedNotifications[mergedNotifications.indexOf(it)] = moveLikeNotification
                    } else if (moveLikeNotification != null) {
                        inboxDao.deleteFoodLikeNotification(it.foodGuid!!)
                    }
                }
            }
        } else {
            // On an older page, the guid lists of stored threads are read once up front so each
            // entry can be matched in memory.
            val allMoveCommentsGuids = inboxDao.getAllMoveCommentsGuids()
            val allMoveLikesGuids = inboxDao.getAllMoveLikesGuids()
            val allFoodCommentsGuids = inboxDao.getAllFoodCommentsGuids()
            val allFoodLikesGuids = inboxDao.getAllFoodLikesGuids()
            // older notifications that belong to an already stored thread get merged into it
            val toUpdate = mergedNotifications.filter {
                ((it.moveGuid != null && (it.typeVal == NOTIFICATION_MOVES_COMMENTS || it.typeVal == NOTIFICATION_MOVES_NEW_COMMENT)) && allMoveCommentsGuids.contains(it.moveGuid)) ||
                        ((it.moveGuid != null && it.typeVal == NOTIFICATION_MOVE_LIKE) && allMoveLikesGuids.contains(it.moveGuid)) ||
                        ((it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_COMMENTS) && allFoodCommentsGuids.contains(it.foodGuid)) ||
                        ((it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_LIKE) && allFoodLikesGuids.contains(it.foodGuid))
            }
            // Each matched entry adds its merged and unseen counts onto the stored row, which is
            // saved and reported in toReturn; the entry is then removed from the page so it is not
            // inserted as well, even if the stored row could not be loaded.
            toUpdate.forEach {
                val moveCommentNotification = if (it.moveGuid != null && (it.typeVal == NOTIFICATION_MOVES_COMMENTS || it.typeVal == NOTIFICATION_MOVES_NEW_COMMENT)) {
                    inboxDao.getMoveCommentNotification(it.moveGuid!!)
                } else if (it.moveGuid != null && it.typeVal == NOTIFICATION_MOVE_LIKE) {
                    inboxDao.getMoveLikeNotification(it.moveGuid!!)
                } else if (it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_COMMENTS) {
                    inboxDao.getFoodCommentNotification(it.foodGuid!!)
                } else if (it.foodGuid != null && it.typeVal == NOTIFICATION_FOOD_LIKE) {
                    inboxDao.getFoodLikeNotification(it.foodGuid!!)
                } else {
                    null
                }
                if (moveCommentNotification != null) {
                    moveCommentNotification.countMerged += it.countMerged
                    moveCommentNotification.countUnseen += it.countUnseen

                    inboxDao.update(moveCommentNotification)
                    toReturn.add(moveCommentNotification)
                }
                mergedNotifications.remove(it)
            }
        }

        // Inserts whatever remains, including stored rows substituted in on the refresh path.
        inboxDao.insertNew(mergedNotifications.toList())

        // Three outcomes: an empty server page gives nothing and null; a page fully folded into
        // stored threads gives nothing but the caller's currentOldest, so paging can continue from
        // it; otherwise the new entries plus the updated stored rows.
        return if (databaseUpdated) {
            Single.just(InboxUpdateRepository(emptyList(), null))
        } else if (mergedNotifications.isEmpty()) {
            Single.just(InboxUpdateRepository(emptyList(), currentOldest))
        } else {
            Single.just(InboxUpdateRepository(mergedNotifications.map { InboxNotification(it) }, null, toReturn.map { InboxNotification(it) }))
        }
    }

    /**
     * Picks the newest entry by dateTimeUtc and overwrites its counts, in place, with the group
     * totals. Example: countMerged 1 and 2 give the newest a countMerged of 3. first() throws on
     * an empty list, so callers pass groups only.
     */
    private fun mergeMoveNotifications(notifications: List<InboxNotificationEntity>): InboxNotificationEntity {
        val latest = notifications.sortedByDescending { it.dateTimeUtc }.first()

        latest.countMerged = notifications.fold(0) { acc, entity -> acc + entity.countMerged }
        latest.countUnseen = notifications.fold(0) { acc, entity -> acc + entity.countUnseen }

        return latest
    }

    /**
     * Logs each entity's guid, type and timestamp at verbose level under the inbox_notifications
     * tag.
     */
    private fun displayNotifications(notifications: List<InboxNotificationEntity>) {
        Log.v("inbox_notifications", "displaying all non response")
        notifications.forEach {
            Log.v("inbox_notifications", "${it.guid}  ${it.typeVal}  ${it.dateTimeUtc}")
        }
    }

    /**
     * Loads the next page below currentOldest. While its flag says response pages may remain, one
     * more response page is fetched from the server; otherwise non-response entries are paged,
     * cache first.
     */
    override fun getOlderNotifications(token: String, currentOldest: InboxNotification): Single<InboxUpdateRepository> {
        if (!currentOldest.potentiallyMoreResponse) {
            // If the oldest shown item is already non-response, paging continues below its
            // timestamp; otherwise the response list just ended and non-response paging starts
            // from the first cached rows.
            val nonResponseNotifications = if (NotificationsRetrofitServiceImpl.nonResponse.contains(currentOldest.entity.typeVal)) {
               inboxDao.getNonResponseNotificationsBefore(currentOldest.entity.dateTimeUtc, MAX_NUMBER_OF_INBOX_NOTIFICATIONS)
            } else {
                inboxDao.getNonResponseNotifications(MAX_NUMBER_OF_INBOX_NOTIFICATIONS)
            }
            return nonResponseNotifications.flatMap { nonResponseInboxNotifications ->
                downloadOlderNotifications(token, nonResponseInboxNotifications, currentOldest)
            }
        }

        // The server page starts from the oldest shown timestamp, converted with getDateTimeApi.
        val responseNotifications = notificationsRetrofitService.getResponseNotifications(token, currentOldest.entity.dateTimeUtc.getDateTimeApi())
                .flatMap { mapResponseToInboxNotifications(it, false) }
        // Cached non-response rows are attached by the same rule as in getNewNotifications, so
        // they appear only when this response page is the last.
        val nonResponseNotifications = inboxDao.getNonResponseNotifications(MAX_NUMBER_OF_INBOX_NOTIFICATIONS).flatMap {
            Single.just(it.map { InboxNotification(it) })
        }
        return Single.zip(responseNotifications, nonResponseNotifications, BiFunction { t1, t2 ->
            if (t1.isEmpty()) t1 + t2
            else if (!t1.last().potentiallyMoreResponse) t1 + t2
            else t1
        }).map { InboxUpdateRepository(it, null) }
    }

    /**
     * A full cached page of 10 is returned without a network call. Otherwise the server is asked
     * for non-response entries older than the last cached row, and the merged result is appended
     * after the cached rows.
     */
    private fun downloadOlderNotifications(token: String, notifications: List<InboxNotificationEntity>, currentOldest: InboxNotification) : Single<InboxUpdateRepository> {

        val notificationsList = notifications.map { InboxNotification(it) }
        if (notifications.size >= MAX_NUMBER_OF_INBOX_NOTIFICATIONS) {
            return Single.just(InboxUpdateRepository(notificationsList, null))
        }

        // With no cached rows the request starts from currentOldest's timestamp.
        val newestNotification = notifications.lastOrNull() ?: currentOldest.entity

        return notificationsRetrofitService.getNonResponseNotifications(token, newestNotification.dateTimeUtc.getDateTimeApi())
                .flatMap { mapNonResponseToInboxNotifications(it, false, currentOldest) }
                .map { InboxUpdateRepository(notificationsList + it.additionalNotifications, it.currentOldest, it.updatedNotifications) }
    }

    /**
     * The local row is deleted on a new thread that is started at once and not awaited, whether or
     * not the returned Completable is ever subscribed; the server call runs only on subscription.
     */
    override fun notificationRead(token: String, notificationGuid: String): Completable {
        Thread {
            inboxDao.delete(notificationGuid)
        }.start()
        return notificationsRetrofitService.notificationRead(token, notificationGuid)
    }

    /**
     * Folds notifications sharing a mergeKey into one. Each group's newest entry absorbs the
     * others' counts, and the result keeps one entry per key in the order keys first appear, since
     * groupBy keeps encounter order.
     */
    private fun mergeStoredPushNotifications(
            notifications: List<InboxNotification>
    ): List<InboxNotification> {
        val groupedNotifications = notifications.groupBy { it.mergeKey }
        groupedNotifications.values.forEach { notificationsWithSameStaticType ->
            if (notificationsWithSameStaticType.size < 2) {
                return@forEach
            }

            // sortedByDescending is stable, so with equal timestamps the same element is picked
            // here and in the final map below, which returns this mutated representative.
            val representative = notificationsWithSameStaticType
                    .sortedByDescending { it.entity.dateTimeUtc }
                    .first()

            notificationsWithSameStaticType
                    .sortedByDescending { it.entity.dateTimeUtc }
                    .drop(1)
                    .forEach { notification ->
                        representative.mergePushNotificationInto(notification)
                    }
        }

        return groupedNotifications.values.map { notificationsWithSameStaticType ->
            notificationsWithSameStaticType
                    .sortedByDescending { it.entity.dateTimeUtc }
                    .first()
        }
    }

    /**
     * Counts are summed, while comment and like totals take the larger value and change only when
     * both sides have one. Example: unseen 2 plus 1 gives 3, likes 4 and 7 give 7, and a null
     * representative like count stays null.
     */
    private fun InboxNotification.mergePushNotificationInto(sourceNotification: InboxNotification) {
        val representativeEntity = entity
        val sourceEntity = sourceNotification.entity

        representativeEntity.countUnseen += sourceEntity.countUnseen
        representativeEntity.countMerged += sourceEntity.countMerged

        val sourceComments = sourceEntity.numberOfComments
        val representativeComments = representativeEntity.numberOfComments
        if (sourceComments != null && representativeComments != null) {
            representativeEntity.numberOfComments = max(representativeComments, sourceComments)
        }

        val sourceLikes = sourceEntity.numberOfLikes
        val representativeLikes = representativeEntity.numberOfLikes
        if (sourceLikes != null && representativeLikes != null) {
            representativeEntity.numberOfLikes = max(representativeLikes, sourceLikes)
        }
    }

    /**
     * doOnComplete runs the local cleanup only after the server call succeeds: the unread count
     * for the given type is lowered and the notification is removed from both the push store and
     * the inbox cache. On error nothing local changes.
     */
    override fun acceptChallenge(notificationGuid: String, chalGuid: String, notificationType: Int) = notificationsRetrofitService.acceptChallenge2(userDetailsProvider.getToken(), chalGuid)
            .doOnComplete {
                notificationsCountManager.reduceCountOfType(notificationType)
                pushNotificationDao.delete(notificationGuid)
                inboxDao.delete(notificationGuid)
            }

    /**
     * Same cleanup as acceptChallenge, after the reject call completes.
     */
    override fun rejectChallenge(notificationGuid: String, chalGuid: String, notificationType: Int) = notificationsRetrofitService.rejectChallenge2(userDetailsProvider.getToken(), chalGuid)
            .doOnComplete {
                notificationsCountManager.reduceCountOfType(notificationType)
                pushNotificationDao.delete(notificationGuid)
                inboxDao.delete(notificationGuid)
            }

    /**
     * Friend request variant: the count is always lowered for NOTIFICATION_FRIEND_REQUEST instead
     * of a type given by the caller.
     */
    override fun acceptFriendRequest2(
        notificationGuid: String,
        friendGuid: String
    ): Completable = notificationsRetrofitService.acceptFriendRequest2(userDetailsProvider.getToken(), friendGuid)
        .doOnComplete {
            notificationsCountManager.reduceCountOfType(NOTIFICATION_FRIEND_REQUEST)
            pushNotificationDao.delete(notificationGuid)
            inboxDao.delete(notificationGuid)
        }

    override fun rejectFriendRequest2(
        notificationGuid: String,
        friendGuid: String
    ): Completable = notificationsRetrofitService.rejectFriendRequest2(userDetailsProvider.getToken(), friendGuid)
        .doOnComplete {
            notificationsCountManager.reduceCountOfType(NOTIFICATION_FRIEND_REQUEST)
            pushNotificationDao.delete(notificationGuid)
            inboxDao.delete(notificationGuid)
        }

    /**
     * Fetches one page of challenge invitations older than the given timestamp, dropping entries
     * that mapToChallengeInvite rejects.
     */
    override fun getChallengeInvitations(currentOldestTimestamp: Int?): Single<ChallengeInvitations> =
            notificationsRetrofitService.getChallengeInvitationNotifications(
                    userDetailsProvider.getToken(),
                    currentOldestTimestamp.getDateTimeApi()
            )
                    .map { response ->
                        val invitations = response
                                .data
                                .mapNotNull { notification ->
                                    notification.mapToChallengeInvite()
                                }

                        // The more-pages flag counts raw server entries, so dropped entries still
                        // count toward a full page of 10.
                        return@map ChallengeInvitations(
                                invitations,
                                response.data.size >= MAX_NUMBER_OF_INBOX_NOTIFICATIONS
                        )
                    }

    /**
     * Same paging rule as getChallengeInvitations, with entries missing guid, timestamp, image or
     * user name dropped.
     */
    override fun getFriendRequests(currentOldestTimestamp: Int?): Single<FriendRequests> =
            notificationsRetrofitService.getFriendRequests(
                    userDetailsProvider.getToken(),
                    currentOldestTimestamp.getDateTimeApi()
            )
                    .map { response ->
                        val friendRequests = response
                                .data
                                .mapNotNull { notification ->
                                    notification.mapToFriendRequest()
                                }

                        return@map FriendRequests(
                                friendRequests,
                                response.data.size >= MAX_NUMBER_OF_INBOX_NOTIFICATIONS
                        )
                    }

    /**
     * The server read comes first; both local copies are removed only when it completes.
     */
    override fun markAsRead(notificationGuid: String) =
            notificationsRetrofitService.readChatMessage(userDetailsProvider.getToken(), notificationGuid)
                    .doOnComplete {
                        pushNotificationDao.delete(notificationGuid)
                        inboxDao.delete(notificationGuid)
                    }

    /**
     * Local only and fire-and-forget: both deletes run on a new thread and the method returns
     * before they finish.
     */
    override fun removeNotification(notificationGuid: String) {
        Thread {
            pushNotificationDao.delete(notificationGuid)
            inboxDao.delete(notificationGuid)
        }.start()
    }

    /**
     * Returns null rather than a partial invite when any required field is missing.
     */
    private fun Notification.mapToChallengeInvite(): ChallengeInvitation? {
        val guid = this.gUID
        val dateTimeUtc = this.dateTimeUTC
        val chalGuid = this.chalGUID
        val details = this.details

        if (
                guid == null ||
                dateTimeUtc == null ||
                chalGuid == null ||
                details == null
        ) return null

        val zones = details.zones
        val tsStart = details.tsStart

        if (
                zones
                == null
                || tsStart
                == null
        )
            return null

        val tsEnd = details.tsEnd
        // An invite needs either an end time or a positive target, with a null target counted as
        // 0. Example: tsEnd null with target 5 passes, with target 0 returns null.
        if (tsEnd == null && (details.target ?: 0) <= 0)
            return null

        // Each of the first five characters of zones enables one zone when it is '1', so "10100"
        // sets zone1 and zone3. notificationType is 2 when details.user is set and 24 otherwise;
        // from falls back from user to facility to an empty string.
        return ChallengeInvitation(
                notificationGuid = guid,
                notificationTimestamp = dateTimeUtc,
                chalGuid = chalGuid,
                from = details.user ?: details.facility ?: "",
                image = image ?: "",
                title = details.title ?: "",
                message = details.message ?: "",
                autoAccept = autoAccept ?: false,
                zone1 = zones[0] == '1',
                zone2 = zones[1] == '1',
                zone3 = zones[2] == '1',
                zone4 = zones[3] == '1',
                zone5 = zones[4] == '1',
                startDateTimestamp = tsStart,
                endDateTimestamp = tsEnd,
                goal = details.target,
                notificationType = if (details.user != null) {
                    2
                } else {
                    24
                }
        )
    }

    /**
     * Image and user name are required here, unlike for a challenge invite; facilityName falls
     * back to an empty string.
     */
    private fun Notification.mapToFriendRequest(): FriendRequest? {
        val guid = this.gUID
        val dateTimeUtc = this.dateTimeUTC
        val image = this.image
        val uName = this.uName

        if (
                guid == null ||
                dateTimeUtc == null ||
                image == null ||
                uName == null
        ) return null

        return FriendRequest(
                notificationGuid = guid,
                notificationTimestamp = dateTimeUtc,
                image = image,
                userName = uName,
                facilityName = facilityName ?: ""
        )
    }

    /**
     * This and the service methods below delegate straight to the wrapped service with the same
     * arguments and no cache access.
     */
    @GET("v1/challenges/accept/")
    override fun acceptChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response> =
            notificationsRetrofitService.acceptChallenge(token, chalGuid)

    @GET("v1/friends/accept/")
    override fun acceptFriendRequest(
        @Query("token") token: String,
        @Query("friendGUID") friendGuid: String
    ): Single<Response> =
        notificationsRetrofitService.acceptFriendRequest(token, friendGuid)

    @POST("v3/notifications/")
    override fun getNotifications(@Body notificationsBody: NotificationsBody): Single<Notifications_v3> =
            notificationsRetrofitService.getNotifications(notificationsBody)

    @GET("v1/notifications/count/")
    override fun notificationsCount(@Query("token") token: String): Single<NotificationCount> =
            notificationsRetrofitService.notificationsCount(token)

    @POST("v1/notifications/readall/")
    override fun notificationsReadAll(@Body body: NotificationsReadAllBody): Completable =
            notificationsRetrofitService.notificationsReadAll(body)

    @GET("v1/challenges/reject/")
    override fun rejectChallenge(@Query("token") token: String, @Query("chalGUID") chalGuid: String): Single<Response> =
            notificationsRetrofitService.rejectChallenge(token, chalGuid)

    @GET("v1/friends/reject/")
    override fun rejectFriendRequest(
        @Query("token") token: String,
        @Query("friendGUID") friendGuid: String
    ): Single<Response> =
        notificationsRetrofitService.rejectFriendRequest(token, friendGuid)
}
