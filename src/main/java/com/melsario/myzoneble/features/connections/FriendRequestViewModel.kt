/*
 * Loads friend requests from the inbox repository and keeps them in a cache set. It pushes
 * display-ready lists and error text through two emitters that back the exposed observables.
 * start, downloadOlderRequests and refresh each fetch on the io scheduler and update the cache,
 * paging cursor and finished flag on the computation scheduler. They then convert each
 * FriendRequest to a FriendRequestDisplay with a formatted date, and the pending flag turns away a
 * second fetch while one runs. Accept, reject and block record the notification guid in
 * responsePending to drop repeat calls, restore the cached request on error and mark the
 * notification read on success.
 */
package com.melsario.myzoneble.features.connections

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.inbox.repository.FriendRequest
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.util_providers.connections.FriendsProvider
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

class FriendRequestViewModel(
        private val inboxRepository: IInboxRepository,
        private val friendsProvider: FriendsProvider,
        private val scheduler: RxSchedulerProvider,
        private val friendRequestEmitter: ViewModelEmitter<FriendRequestsDisplay>,
        private val errorMessageEmitter: ViewModelEmitter<String?>
) : IFriendRequestsViewModel {


    /**
     * Each read builds a new observable; subscribing hands its Rx emitter to
     * friendRequestEmitter.initEmitter on the computation scheduler.
     */
    override val friendRequestObservable: Observable<FriendRequestsDisplay> get() {
        return Observable.create<FriendRequestsDisplay> {
            friendRequestEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())
    }

    /**
     * Same pattern for errors; values can be null because they come from Throwable.message.
     */
    override val errorObservable: Observable<String?> get() {
        return Observable.create<String?> {
            errorMessageEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())
    }

    /**
     * Becomes true once a page reports more == false, after which downloadOlderRequests returns
     * early.
     */
    private var finishedState: Boolean = false
    override val finished get() = finishedState
    private var pending: Boolean = false
    /**
     * With DownloadOnEnter.friendRequests set, this downloads the first page; otherwise it
     * re-posts the cache sorted newest first without a network call.
     */
    override fun start() {
        if(pending) return
        inboxRepository.initialize()
        if (DownloadOnEnter.friendRequests) {
            inboxRepository.getFriendRequests()
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.computation())
                    .doOnSuccess {
                        // The cache is a set, so whether a re-fetched request adds a second entry
                        // depends on FriendRequest equality.
                        cachedRequests.addAll(it.requests)
                        finishedState = !it.more
                        if (it.requests.isEmpty().not()) {
                            // The last item of the page is the cursor sent by the next
                            // downloadOlderRequests; an empty page leaves the cursor unchanged.
                            currentOldest = it.requests.last().notificationTimestamp
                        }
                    }
                    .map { requests ->
                        requests.requests.map { map(it) }
                    }
                    .subscribe(object : SingleObserver<List<FriendRequestDisplay>> {
                        override fun onSuccess(t: List<FriendRequestDisplay>) {
                            // start and refresh post with true, while downloadOlderRequests posts
                            // its pages with false.
                            friendRequestEmitter.post(FriendRequestsDisplay(true, t))
                            pending = false
                        }

                        override fun onSubscribe(d: Disposable) {
                            // pending is raised when the subscription starts, not when start is
                            // entered.
                            pending = true
                        }

                        override fun onError(e: Throwable) {
                            pending = false
                            errorMessageEmitter.post(e.message)
                        }

                    })
        } else {
            // newest requests first
            val sortedRequests = cachedRequests.sortedByDescending { it.notificationTimestamp }
            friendRequestEmitter.post(FriendRequestsDisplay(true, sortedRequests.map { map(it) }))
        }
    }
    /**
     * Stays -1 until a non-empty page arrives, so an older-page request before that sends -1 as
     * the cursor.
     */
    private var currentOldest: Int = -1

    override fun downloadOlderRequests() {
        // Skips while any fetch is running or once the server has reported no further pages.
        if(pending || finished) return
        inboxRepository.getFriendRequests(currentOldest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSuccess {
                    cachedRequests.addAll(it.requests)
                    finishedState = !it.more
                    if (it.requests.isEmpty().not()) {
                        currentOldest = it.requests.last().notificationTimestamp
                    }
                }
                .map { requests ->
                    requests.requests.map { map(it) }
                }
                .subscribe(object : SingleObserver<List<FriendRequestDisplay>> {
                    override fun onSuccess(t: List<FriendRequestDisplay>) {
                        // Only this page's items are posted, not the whole cache.
                        friendRequestEmitter.post(FriendRequestsDisplay(false, t))
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        errorMessageEmitter.post(e.message)
                    }

                })
    }

    override fun refresh() {
        if(pending) return
        inboxRepository.getFriendRequests()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .map {
                    // The cache is replaced only when the response is non-empty and its first
                    // request is not already cached. Example: cache {A,B,C}, response [A,B] leaves
                    // the cache as is and posts A,B,C. Response [D,A] makes the cache {D,A} and
                    // resets the finished flag and cursor from that page. An empty response keeps
                    // everything.
                    if (it.requests.isEmpty().not() && !cachedRequests.contains(it.requests.first())) {
                        cachedRequests.clear()
                        cachedRequests.addAll(it.requests)
                        finishedState = !it.more
                        currentOldest = it.requests.last().notificationTimestamp
                    }
                    // The whole cache is posted in the set's insertion order, without the sort
                    // start applies in its offline branch.
                    cachedRequests.map { request ->
                        map(request)
                    }
                }
                .subscribe(object : SingleObserver<List<FriendRequestDisplay>> {

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onSuccess(t: List<FriendRequestDisplay>) {
                        friendRequestEmitter.post(FriendRequestsDisplay(true, t))
                        pending = false
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        errorMessageEmitter.post(e.message)
                    }
                })
    }

    private fun map(fr: FriendRequest): FriendRequestDisplay {
        // The timestamp is in seconds and is widened before multiplying. Example: 1,500,000,000 ×
        // 1000 = 1.5e12 is far above the Int maximum of 2,147,483,647.
        val dateTime = DateTime(fr.notificationTimestamp.toLong() * 1000)
        // The hh and a patterns give a 12-hour clock with an AM/PM marker, in the default zone and
        // locale.
        val dateString = dateTime.toString("EE dd MMM yyyy hh:mm a")
        return FriendRequestDisplay(fr.notificationGuid,
                fr.image, dateString, fr.userName, fr.facilityName)
    }

    /**
     * Stops both emitters; the subscriptions to running requests are not disposed here.
     */
    override fun pause() {
        errorMessageEmitter.stopEmitting()
        friendRequestEmitter.stopEmitting()
    }

    /**
     * Copy-on-write collections let callbacks on the computation scheduler and callers on other
     * threads read and modify them without extra locking.
     */
    private var cachedRequests: MutableSet<FriendRequest> = CopyOnWriteArraySet()
    /**
     * Guids of notifications whose accept, reject or block is in flight.
     */
    private val responsePending: MutableList<String> = CopyOnWriteArrayList()

    /**
     * The request is looked up before the call so onError can put it back after onSubscribe has
     * removed it optimistically.
     */
    override fun acceptFriendRequest(notificationGuid: String, friendGuid: String) {
        if (responsePending.contains(notificationGuid)) return
        val request = cachedRequests.firstOrNull { it.notificationGuid == notificationGuid }
        inboxRepository.acceptFriendRequest2(notificationGuid, friendGuid)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        responsePending.remove(notificationGuid)
                        // Tells the friends provider about the new friend, then marks the
                        // notification read with empty handlers, so failures there are ignored.
                        friendsProvider.newConnectionAdded(friendGuid)
                        inboxRepository.markAsRead(notificationGuid)
                                .subscribe({}, {})
                    }

                    override fun onSubscribe(d: Disposable) {
                        request?.let { cachedRequests.remove(it) }
                        responsePending.add(notificationGuid)
                    }


                    override fun onError(e: Throwable) {
                        request?.let { cachedRequests.add(it) }
                        responsePending.remove(notificationGuid)
                        errorMessageEmitter.post(e.message)
                    }
                })
    }

    /**
     * Same flow as acceptFriendRequest, but the friends provider is not told of any new
     * connection.
     */
    override fun rejectFriendRequest(notificationGuid: String, friendGuid: String) {
        if (responsePending.contains(notificationGuid)) return
        val request = cachedRequests.firstOrNull { it.notificationGuid == notificationGuid }
        inboxRepository.rejectFriendRequest2(notificationGuid, friendGuid)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        responsePending.remove(notificationGuid)
                        inboxRepository.markAsRead(notificationGuid)
                                .subscribe({}, {})
                    }

                    override fun onSubscribe(d: Disposable) {
                        request?.let { cachedRequests.remove(it) }
                        responsePending.add(notificationGuid)
                    }

                    override fun onError(e: Throwable) {
                        request?.let { cachedRequests.add(it) }
                        responsePending.remove(notificationGuid)
                        errorMessageEmitter.post(e.message)
                    }
                })
    }

    /**
     * Marks the list finished and posts two fixed sample entries instead of repository data.
     */
    private fun test() {
        finishedState = true
        friendRequestEmitter.post(FriendRequestsDisplay(true, listOf(
                FriendRequestDisplay("notf-1", "fbcc9a64-1f07-11e8-8d67-38eaa7381d5c", "09 Jun 20", "Lion Cat", "Facility"),
                FriendRequestDisplay("notf-2", "3f302aa2-278e-11e4-a26f-00163e7eac5c", "09 Jun 20", "Sample Person", "Facility")
        )))
    }

    /**
     * Unlike accept and reject, the request stays in the cache until the block completes.
     * doOnComplete removes the notification from the repository before the observer's onComplete
     * runs.
     */
    override fun blockFriendRequest(notificationGuid: String, friendGuid: String) {
        if (responsePending.contains(notificationGuid)) return
        val request = cachedRequests.firstOrNull { it.notificationGuid == notificationGuid }
        friendsProvider.blockConnection(friendGuid)
                .doOnComplete {
                    inboxRepository.removeNotification(notificationGuid)
                }
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) {
                        responsePending.add(notificationGuid)
                    }

                    override fun onComplete() {
                        request?.let { cachedRequests.remove(it) }
                        responsePending.remove(notificationGuid)
                        inboxRepository.markAsRead(notificationGuid)
                                .subscribe({}, {})
                    }

                    override fun onError(e: Throwable) {
                        // The request was never removed on this path, so re-adding it to the set
                        // leaves at most one copy when FriendRequest equality matches.
                        request?.let { cachedRequests.add(it) }
                        responsePending.remove(notificationGuid)
                        errorMessageEmitter.post(e.message)
                    }
                })
    }

}
