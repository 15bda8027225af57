/*
 * Drives an inbox screen. It loads cached notifications, then fetches new ones, then pages
 * backward through older ones. Each batch is decorated with class invitation details, friend
 * connections, charts, own-status flags and image URLs before being pushed to the view through a
 * set of observables. Every observable getter wraps Observable.create and stores the emitter it
 * receives in a lateinit field, so the view must subscribe to them before any load or action
 * method runs, or reading that emitter throws. The pending flag keeps cached, new and older loads
 * from overlapping. The responsePending list blocks repeated accept, reject or block requests for
 * the same notification guid.
 */
package com.melsario.myzoneble.features.inbox.view_model

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.notifications.NotificationsRetrofitServiceImpl
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.inbox.InboxEnlargedImageUrl
import com.melsario.myzoneble.features.inbox.InboxUpdateDisplay
import com.melsario.myzoneble.features.inbox.InboxUpdateFinished
import com.melsario.myzoneble.features.inbox.InboxUpdateRepository
import com.melsario.myzoneble.features.inbox.NOTIFICATION_FRIEND_ACCEPT
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.net.SocketTimeoutException

class InboxViewModel(private val userDetailsProvider: IUserDetailsProvider,
                     private val moveChartRepository: IMoveChartRepository,
                     private val inboxRepository: IInboxRepository,
                     private val classInvitationRepository: IClassInvitationRepository,
                     private val moveSummaryRepository: IMoveSummaryRepository,
                     private val rxSchedulerProvider: RxSchedulerProvider,
                     private val pushNotificationDao: PushNotificationDao,
                     private val friendsProvider: FriendsProvider,
                     private val homeProvider: IHomeProvider,
                     private val notificationCountManager: INotificationsCountManager,
                     private val loadingScreenLiveData: LoadingScreenLiveData) : IInboxViewModel {

    /**
     * Guids of notifications with an accept, reject or block request in flight. While a guid is
     * here, the matching action method does nothing. getResponsePending hands out this same
     * mutable instance, so callers see and can change the live list.
     */
    private val responsePending = mutableListOf<String>()
    /**
     * A PublishSubject delivers only to current subscribers, so taps made while nothing is
     * subscribed are dropped.
     */
    private val enlargedUrlObservable = PublishSubject.create<InboxEnlargedImageUrl>()
    /**
     * Set in onSubscribe of a cached, new or older load and cleared on its success or error.
     * downloadNewNotifications and downloadOlderNotifications skip their request while it is true.
     * getCachedNotifications does not check it.
     */
    private var pending = false
    /**
     * Class details keyed by class schedule guid, read by getClassDetails; a miss there starts a
     * download instead.
     */
    private val classDetails = hashMapOf<String, ClassDetails>()

    override fun getResponsePending(): MutableList<String> {
        return responsePending
    }

    /**
     * Each emitter is assigned when the view subscribes to the matching observable getter. A later
     * subscription overwrites the field, so only the most recent subscriber receives events.
     */
    private lateinit var notificationEmitter: ObservableEmitter<InboxUpdateDisplay>
    private lateinit var finishedEmitter: ObservableEmitter<InboxUpdateFinished>
    private lateinit var historyLoadingEmitter: ObservableEmitter<Boolean>
    private lateinit var chartReadyEmitter: ObservableEmitter<Pair<String, MoveBarData>>
    private lateinit var adUrlEmitter: ObservableEmitter<String>
    private lateinit var errorEmitter: ObservableEmitter<String>

    private lateinit var classDetailsEmitter: ObservableEmitter<ClassDetails>

    /**
     * Set by newUser and passed to the repository calls that need authentication.
     */
    private var token: String = ""

    /**
     * Reads the current token, re-initializes the repository with it on every call, and reports
     * whether it changed. For example, tokens "a" then "b" return true, and a second "b" returns
     * false.
     */
    override fun newUser(): Boolean {
        val beforeToken = token

        val newToken = userDetailsProvider.getToken()
        token = newToken
        inboxRepository.initialize(newToken)

        return beforeToken != token
    }

    /**
     * Marks the current non-response notifications as seen, unless the list is empty, then fetches
     * new ones. A non-empty batch of fewer than 10 starts backward paging from its last element.
     * For example, 7 results call downloadOlderNotifications(t[6]), while 0 or 10 results start no
     * paging.
     */
    override fun downloadNewNotifications(currentNotifications: List<InboxNotification>) {
        if (!pending) {
            if (currentNotifications.isNotEmpty()) inboxRepository.markNonResponseAsSeen(currentNotifications)
            inboxRepository.getNewNotifications(token)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<List<InboxNotification>> {
                        override fun onSuccess(t: List<InboxNotification>) {
                            // Counts are reloaded only when some notification whose type is in the
                            // nonResponse set still has unseen items.
                            if (t.filter { NotificationsRetrofitServiceImpl.nonResponse.contains(it.entity.typeVal) }.any { it.entity.countUnseen > 0 }) {
                                notificationCountManager.reload()
                            }
                            clearPushNotifications()
                            displayNotifications(t, listOf(), initial = true, online = true)
                            // Cleared before the chained call, because downloadOlderNotifications
                            // returns immediately while pending is true.
                            pending = false
                            if (t.isNotEmpty() && t.size < 10) downloadOlderNotifications(t.last())
                        }

                        override fun onSubscribe(d: Disposable) {
                            pending = true
                        }

                        // A socket timeout is reported only through the finished event's timeout
                        // flag. Any other error is also sent as text to errorObservable.
                        override fun onError(e: Throwable) {
                            pending = false
                            val timeOut = e is SocketTimeoutException
                            finishedEmitter.onNext(InboxUpdateFinished(true, timeOut))
                            if (!timeOut) errorEmitter.onNext(e.toString())
                            historyLoadingEmitter.onNext(false)
                        }
                    })
        }
    }

    /**
     * Shows cached notifications, then, when online, goes on to the network. The finished argument
     * is !online. Offline, the cached display ends the load; online, the finish event is left to
     * the network fetch that follows. An empty offline cache emits finished directly.
     */
    override fun getCachedNotifications(online: Boolean) {
        inboxRepository.getCachedNotifications(online)
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<List<InboxNotification>> {
                    override fun onSuccess(t: List<InboxNotification>) {
                        if (t.isNotEmpty()) displayNotifications(t, listOf(), true, online, !online)
                        else if (!online) {
                            finishedEmitter.onNext(InboxUpdateFinished(true, false))
                        }
                        pending = false
                        // The cached list is passed on so downloadNewNotifications can mark its
                        // non-response entries as seen before fetching.
                        if (online) downloadNewNotifications(t.toMutableList())
                    }

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    // Offline, the failure is reported as finished. Online, the finished flag is
                    // false and the network fetch still runs, with an empty list so nothing is
                    // marked seen.
                    override fun onError(e: Throwable) {
                        pending = false
                        finishedEmitter.onNext(InboxUpdateFinished(!online, false))
                        historyLoadingEmitter.onNext(false)
                        if (online) downloadNewNotifications(mutableListOf())
                    }
                })
    }

    /**
     * Pages backward recursively. After each display it continues from the last new item when 1 to
     * 9 arrived; otherwise it continues from the repository's currentOldest if that is set. For
     * example, 4 items continue from the 4th. 0 or 10 items with a null currentOldest stop the
     * paging.
     */
    override fun downloadOlderNotifications(currentOldest: InboxNotification) {
        if (!pending) {
            inboxRepository.getOlderNotifications(token, currentOldest)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<InboxUpdateRepository> {
                        override fun onSuccess(t: InboxUpdateRepository) {
                            displayNotifications(t.additionalNotifications, t.updatedNotifications, false, true)
                            pending = false
                            if (t.additionalNotifications.isNotEmpty() && t.additionalNotifications.size < 10) downloadOlderNotifications(t.additionalNotifications.last())
                            else t.currentOldest?.let { downloadOlderNotifications(it) }
                        }

                        override fun onSubscribe(d: Disposable) {
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            pending = false
                            val timeOut = e is SocketTimeoutException
                            finishedEmitter.onNext(InboxUpdateFinished(true, timeOut))
                            if (!timeOut) errorEmitter.onNext(e.toString())
                            historyLoadingEmitter.onNext(false)
                        }
                    }
                    )
        }
    }

    /**
     * Only notifications with a schedule guid are handled. A cache hit is attached to the
     * notification. On a miss, the details are requested by guid and timestamp and later arrive
     * through classInvitationObservable rather than on the notification.
     */
    private fun getClassDetails(notifications: List<InboxNotification>) {
        notifications.filter { it.classInvitationSchedGuid != null }.forEach { notification ->
            notification.classInvitationDetails = classDetails[notification.classInvitationSchedGuid]
            if (notification.classInvitationDetails == null) {
                downloadClassDetails(notification.classInvitationSchedGuid
                        ?: "", notification.classInvitationTimestampUTC)
            }
        }
    }

    /**
     * Failures are ignored and the subscription is not kept, so a failed lookup simply yields no
     * class details event.
     */
    private fun downloadClassDetails(schedGuid: String, timestampUTC: Int) {
        classInvitationRepository.getClassDetails(schedGuid, timestampUTC)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : SingleObserver<ClassDetails> {
                    override fun onSuccess(t: ClassDetails) {
                        classDetailsEmitter.onNext(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }
                })
    }

    /**
     * subscribeOn affects only where the subscription is made. Items reach the consumer on
     * whichever thread calls adapterOnTappedImage.
     */
    override fun observeEnlargeImageUrl(consumer: Consumer<InboxEnlargedImageUrl>): Disposable {
        return enlargedUrlObservable
                .subscribeOn(rxSchedulerProvider.main())
                .subscribe(consumer)
    }

    /**
     * Notifications without a group message image URL emit nothing.
     */
    override fun adapterOnTappedImage(notification: InboxNotification) {
        notification.groupMessageImageUrl?.let {
            enlargedUrlObservable.onNext(InboxEnlargedImageUrl(it))
        }
    }

    /**
     * Decorates a batch and emits it as one display update. Image URLs, friend connections and
     * userSelf flags are set before the emit, so the view receives them ready. Class details and
     * charts arrive later through their own observables. The history-loading flag is true only for
     * a non-empty online batch. Ads are fetched again on every call.
     */
    private fun displayNotifications(additionalNotifications: List<InboxNotification>, updatedNotifications: List<InboxNotification>, initial: Boolean, online: Boolean, finished: Boolean = true) {
        getClassDetails(additionalNotifications)
        updateFriends(additionalNotifications)
        historyLoadingEmitter.onNext(online && additionalNotifications.isNotEmpty())
        // Uses the current token, so newUser must have run for the URLs to match the signed-in
        // user.
        additionalNotifications.forEach { it.setGroupMessageImageUrl(token) }
        additionalNotifications.filter { it.entity.moveGuid != null }.forEach {
            downloadChart(it.entity.moveGuid)
        }
        updateStatus(additionalNotifications)
        updateStatus(updatedNotifications)
        // The trailing null means "no removal". removeNotification fills that slot with a guid to
        // remove a row instead.
        notificationEmitter.onNext(InboxUpdateDisplay(homeProvider.getAds(), updatedNotifications, additionalNotifications, initial, null))
        if (finished) finishedEmitter.onNext(InboxUpdateFinished(true, false))
    }


    /**
     * Collects the image field of friend-accept notifications as connection guids, with duplicates
     * removed. updateConnections is called even when the list is empty.
     */
    private fun updateFriends(additionalNotifications: List<InboxNotification>) {
        val friendGuids = mutableListOf<String>()
        for (notification in additionalNotifications) {
            val guid = notification.entity.image
            if (notification.entity.typeVal == NOTIFICATION_FRIEND_ACCEPT && guid != null) {
                friendGuids.add(guid)
            }
        }
        friendsProvider.updateConnections(friendGuids.distinct())
    }

    /**
     * Only notifications with a status get userSelf. It is true when the details' user guid equals
     * the signed-in user's guid. With null details it is true only if getUserGuid also returns
     * null.
     */
    private fun updateStatus(notifications: List<InboxNotification>) {
        notifications.filter { it.entity.status != null }.forEach {
            val details = it.entity.details
            it.userSelf = details?.userGuid == userDetailsProvider.getUserGuid()
        }
    }

    /**
     * The emitted pair carries the move guid so the view can match the chart to its notification.
     * A null guid does nothing, and errors are ignored.
     */
    private fun downloadChart(moveGuid: String?) {
        moveGuid?.let {
            moveChartRepository.getMoveChart(it)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<MoveBarData> {
                        override fun onSuccess(t: MoveBarData) {
                            chartReadyEmitter.onNext(Pair(it, t))
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Each access builds a new cold observable. The emitter field is assigned on the computation
     * scheduler once subscribed, and emitted items are moved to the main scheduler.
     */
    override val notificationsObservable: Observable<InboxUpdateDisplay> get() {
        return Observable.create(ObservableOnSubscribe<InboxUpdateDisplay> { notificationEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val finishedObservable: Observable<InboxUpdateFinished> get() {
        return Observable.create(ObservableOnSubscribe<InboxUpdateFinished> { finishedEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val historyLoadingObservable: Observable<Boolean> get() {
        return Observable.create(ObservableOnSubscribe<Boolean> { historyLoadingEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val moveBarDataObservable: Observable<Pair<String, MoveBarData>> get() {
        return Observable.create(ObservableOnSubscribe<Pair<String, MoveBarData>> { chartReadyEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val adUrlObservable: Observable<String> get() {
        return Observable.create(ObservableOnSubscribe<String> { adUrlEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val errorObservable: Observable<String> get() {
        return Observable.create(ObservableOnSubscribe<String> { errorEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    override val classInvitationObservable: Observable<ClassDetails> get() {
        return Observable.create(ObservableOnSubscribe<ClassDetails> { classDetailsEmitter = it })
                .subscribeOn(rxSchedulerProvider.computation())
                .observeOn(rxSchedulerProvider.main())
    }

    /**
     * guid identifies the notification, and chalGuid is sent to the repository. On success the
     * response decides how the notification is removed. On error the guid is released so the user
     * can retry, and the error text is emitted.
     */
    override fun acceptChallenge(guid: String, chalGuid: String) {
        if (!responsePending.contains(guid)) {
            responsePending.add(guid)
            inboxRepository.acceptChallenge(token, chalGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<Response> {
                        override fun onSuccess(t: Response) {
                            removeNotification(guid, t)
                        }

                        override fun onError(e: Throwable) {
                            responsePending.remove(guid)
                            errorEmitter.onNext(e.toString())
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Gated by responsePending the same way as acceptChallenge. On success the notification is
     * removed according to the response.
     */
    override fun rejectChallenge(guid: String, chalGuid: String) {
        if (!responsePending.contains(guid)) {
            responsePending.add(guid)
            inboxRepository.rejectChallenge(token, chalGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<Response> {
                        override fun onSuccess(t: Response) {
                            removeNotification(guid, t)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * The new connection is recorded before removeNotification checks the response result, so it
     * is added for any successful reply, OK or not.
     */
    override fun acceptFriend(guid: String, friendGuid: String) {
        if (!responsePending.contains(guid)) {
            responsePending.add(guid)
            inboxRepository.acceptFriendRequest(token, friendGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<Response> {
                        override fun onSuccess(t: Response) {
                            friendsProvider.newConnectionAdded(friendGuid)
                            removeNotification(guid, t)
                        }

                        override fun onError(e: Throwable) {
                            responsePending.remove(guid)
                            errorEmitter.onNext(e.toString())
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * Gated by responsePending like the other actions. On success the notification is removed
     * according to the response.
     */
    override fun rejectFriend(guid: String, friendGuid: String) {
        if (!responsePending.contains(guid)) {
            responsePending.add(guid)
            inboxRepository.rejectFriendRequest(token, friendGuid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .subscribe(object : SingleObserver<Response> {
                        override fun onSuccess(t: Response) {
                            removeNotification(guid, t)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onSubscribe(d: Disposable) {
                        }
                    })
        }
    }

    /**
     * No schedulers are applied here, so the callbacks run on whatever thread the returned
     * Completable uses. Completion uses the overload that needs no response result.
     */
    override fun onConnectionBlockConfirmed(guid: String, friendGuid: String) {
        if (!responsePending.contains(guid)) {
            responsePending.add(guid)
            friendsProvider.blockConnection(token, friendGuid)
                    .subscribe(object : CompletableObserver {
                        override fun onComplete() {
                            removeNotification(guid)
                        }

                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            responsePending.remove(guid)
                            errorEmitter.onNext(e.toString())
                        }
                    })
        }
    }

    /**
     * The callback runs only on completion. A failure emits the error message, or an empty string
     * when it has none.
     */
    override fun downloadMoveSummary(moveGuid: String, me: Boolean, callback: () -> Unit) {
        moveSummaryRepository
                .downloadAllMoveSummaryData(moveGuid, me)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        callback.invoke()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        errorEmitter.onNext(e.message ?: "")
                    }
                })
    }

    /**
     * Shows the loading screen while the server marks everything seen. On success, counts are
     * reset and the local unseen counts zeroed. The same list is then re-emitted as updated items,
     * not new ones, so the view refreshes its rows in place. A failure only hides the loading
     * screen.
     */
    override fun markAllRead(currentNotifications: List<InboxNotification>) {
        loadingScreenLiveData.postValue(true)
        inboxRepository.markAllAsSeen()
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .subscribe(
                        Action {
                            notificationCountManager.resetAllCounts()
                            loadingScreenLiveData.postValue(false)
                            currentNotifications.forEach { it.entity.countUnseen = 0 }
                            displayNotifications(listOf(), currentNotifications, false, true)
                        },
                        Consumer {
                            loadingScreenLiveData.postValue(false)
                        }
                )
    }

    /**
     * Only a non-null response whose result is "OK" reloads counts and marks the notification read
     * on the server. The removal is emitted in doOnSubscribe, so the row disappears when that
     * request starts rather than when it finishes, and its errors are swallowed. Any other
     * response removes the row locally without a server call.
     */
    private fun removeNotification(guid: String, response: Response?) {
        if (response != null && response.result == "OK") {
            notificationCountManager.reload()
            inboxRepository.notificationRead(token, guid)
                    .subscribeOn(rxSchedulerProvider.io())
                    .observeOn(rxSchedulerProvider.main())
                    .doOnSubscribe {
                        responsePending.remove(guid)
                        // An update carrying only a guid tells the view to remove that
                        // notification.
                        notificationEmitter.onNext(InboxUpdateDisplay(null, null, null, null, guid))
                    }.subscribe({}, {})
        } else {
            responsePending.remove(guid)
            notificationEmitter.onNext(InboxUpdateDisplay(null, null, null, null, guid))
        }
    }

    /**
     * Same as the OK branch above, without inspecting a response.
     */
    private fun removeNotification(guid: String) {
        notificationCountManager.reload()
        inboxRepository.notificationRead(token, guid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main())
                .doOnSubscribe {
                    responsePending.remove(guid)
                    notificationEmitter.onNext(InboxUpdateDisplay(null, null, null, null, guid))
                }.subscribe()
    }

    override fun removeAd(guid: String) {
        homeProvider.removeAd(guid)
    }

    /**
     * The resulting URL goes to adUrlObservable. Failures go to errorObservable as text.
     */
    override fun getAdUrl(adGuid: String, value: Int) {
        homeProvider.getAdUrl(adGuid, value).subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.main()).subscribe(object : SingleObserver<String> {
                    override fun onSuccess(t: String) {
                        adUrlEmitter.onNext(t)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        errorEmitter.onNext(e.toString())
                    }
                })
    }

    /**
     * Called from downloadNewNotifications' success callback, which runs on the main scheduler.
     */
    private fun clearPushNotifications() {
        pushNotificationDao.markAllToNotDisplay()
    }

    /**
     * Pairs a move guid with optional chart data. As an inner class, each instance holds a
     * reference to its view model.
     */
    inner class MoveChart(val moveGuid: String, val moveBarData: MoveBarData?)
}
