/*
 * Keeps one in-memory snapshot of notification counts in a BehaviorSubject. A token-authenticated
 * network fetch fills it, and the reduce and reset methods edit it locally. Each observe method
 * starts the first fetch if needed, maps the shared snapshot to the sum for its category, and
 * delivers that sum on the main scheduler. Because the subject replays its latest value, a new
 * observer at once sees the current sums, which start at 0 from the empty default list. Local
 * edits only change the cached snapshot; the next successful reload replaces them with the fetched
 * values.
 */
package com.melsario.myzoneble.features.notification_count_manager

import android.util.Log

import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitService
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationCount
import com.melsario.myzoneble.Retrofit.notifications.v1.NotificationCountEntry
import com.melsario.myzoneble.features.inbox.NOTIFICATION_CHALLENGE_INVITE_FACILITY
import com.melsario.myzoneble.features.inbox.NOTIFICATION_CHALLENGE_INVITE_USER
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FRIEND_REQUEST
import com.melsario.myzoneble.features.inbox.NOTIFICATION_GROUP_MESSAGE
import com.melsario.myzoneble.features.inbox.nonRequestNotificationTypes

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class NotificationsCountManager(
        val retrofitService: NotificationsRetrofitService,
        val tokenHolder: ITokenHolder,
        val schedulerProvider: RxSchedulerProvider
) : INotificationsCountManager {

    /**
     * Together with hasPerformedInitialFetch, decides whether initializeIfNeeded starts a fetch;
     * the callbacks that write both flags run on the main scheduler.
     */
    private var requestInProgress = false
    private var hasPerformedInitialFetch = false

    private var currentApiRequest: Disposable? = null
    /**
     * Seeded with an empty list, so value is set from construction and every observed sum begins
     * at 0.
     */
    private val notificationCountObservable: BehaviorSubject<NotificationCount> = BehaviorSubject.createDefault(NotificationCount(listOf()))

    override fun reload() {
        // Without a token nothing is requested and no flag changes, so a later observe call will
        // try again.
        val token = tokenHolder.getToken() ?: return

        // Disposing the previous request keeps an older response from overwriting the result of
        // this newer one.
        currentApiRequest?.dispose()
        requestInProgress = true

        currentApiRequest = retrofitService
                .notificationsCount(token)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    hasPerformedInitialFetch = true
                    requestInProgress = false
                    notificationCountObservable.onNext(it)
                }, {
                    // hasPerformedInitialFetch stays false on error, so the next observe call
                    // through initializeIfNeeded retries the fetch.
                    requestInProgress = false
                    Log.e("notification_count", "error reloading")
                })
    }

    override fun observeTotalCount(consumer: Consumer<Int>): Disposable {
        initializeIfNeeded()
        // Example: entries of friend-request 2 and group-message 5 give a total of 7; an empty
        // list gives 0.
        return notificationCountObservable
                .map { it.entries.sumOf { entry -> entry.count } }
                .observeOn(schedulerProvider.main())
                .subscribe(consumer)
    }

    // Challenge invites are counted from notification types 24 and 2
    override fun observeChallengeInviteCount(consumer: Consumer<Int>): Disposable {
        initializeIfNeeded()
        return notificationCountObservable
                .map { it.entries.filter { entry -> entry.type == NOTIFICATION_CHALLENGE_INVITE_FACILITY || entry.type == NOTIFICATION_CHALLENGE_INVITE_USER }.sumOf { entry -> entry.count } }
                .observeOn(schedulerProvider.main())
                .subscribe(consumer)
    }

    override fun observerMZChatCount(consumer: Consumer<Int>): Disposable {
        initializeIfNeeded()
        return notificationCountObservable
                .map { it.entries.filter { entry -> entry.type == NOTIFICATION_GROUP_MESSAGE }.sumOf { entry -> entry.count } }
                .observeOn(schedulerProvider.main())
                .subscribe(consumer)
    }

    override fun observeConnectionRequestCount(consumer: Consumer<Int>): Disposable {
        initializeIfNeeded()
        // As in the other category observers, several entries of the same type are added together,
        // and an absent type yields 0.
        return notificationCountObservable
                .map { it.entries.filter { entry -> entry.type == NOTIFICATION_FRIEND_REQUEST }.sumOf { entry -> entry.count } }
                .observeOn(schedulerProvider.main())
                .subscribe(consumer)
    }

    override fun reduceCountOfType(type: Int) {
        // The type is first added with count 0 if absent, then decremented with a floor of 0: 3
        // becomes 2, 0 stays 0, and a missing type appears as a new entry with 0.
        val count = countApplyingTransform(countEnsuringTypeIsPresent(notificationCountObservable.value, type)) { currentType, count -> if (currentType == type) maxOf(count - 1, 0) else count }
        notificationCountObservable.onNext(count)
    }

    override fun resetNonRequestCount() {
        // The !! relies on the subject holding a value, which the default seed supplies; types
        // outside nonRequestNotificationTypes keep their counts.
        val count = countApplyingTransform(notificationCountObservable.value!!) { currentType, count -> if (currentType in nonRequestNotificationTypes) 0 else count }
        notificationCountObservable.onNext(count)
    }

    override fun resetChallengeInviteCount() {
        val count = countApplyingTransform(notificationCountObservable.value!!) { currentType, count -> if (currentType == NOTIFICATION_CHALLENGE_INVITE_FACILITY || currentType == NOTIFICATION_CHALLENGE_INVITE_USER) 0 else count }
        notificationCountObservable.onNext(count)
    }

    override fun resetAllCounts() {
        // Emits an empty list rather than zeroed entries; every observed sum becomes 0 either way.
        notificationCountObservable.onNext(NotificationCount(listOf()))
    }

    override fun resetNotificationsOfType(type: Int) {
        // Matching entries are kept but set to 0; unlike reduceCountOfType, an absent type is not
        // added.
        val count = countApplyingTransform(notificationCountObservable.value!!) { currentType, count -> if (currentType == type) 0 else count }
        notificationCountObservable.onNext(count)
    }

    private fun countEnsuringTypeIsPresent(current: NotificationCount?, type: Int): NotificationCount {
        // toMutableList copies the list, so the snapshot held by the subject is not changed; a
        // null current starts from an empty list.
        val entries = current?.entries?.toMutableList() ?: mutableListOf()

        if (entries.all { it.type != type }) {
            entries.add(NotificationCountEntry(type, 0))
        }

        return NotificationCount(entries)
    }

    // Maps every entry of the given count through fn(type, count)
    private fun countApplyingTransform(current: NotificationCount, fn: (Int, Int) -> Int): NotificationCount {
        // Builds new entries in the same order with the same types, so no entry is dropped or
        // added here.
        val entries = current.entries
                .map { NotificationCountEntry(it.type, fn(it.type, it.count)) }

        return NotificationCount(entries)
    }

    private fun initializeIfNeeded() {
        // Observers that subscribe while a fetch is running share that request instead of starting
        // another; after the first success, later observers only read the cached snapshot.
        if (!hasPerformedInitialFetch && !requestInProgress) {
            reload()
        }
    }
}
