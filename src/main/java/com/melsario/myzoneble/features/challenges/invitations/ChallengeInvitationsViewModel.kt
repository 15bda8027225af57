/*
 * Holds the challenge-invitation list for a screen. It pages invitations from the inbox repository
 * and keeps them in a thread-safe cache. Each invitation becomes a display model with formatted
 * dates, and results and error texts go out through two emitters that the UI reaches via the two
 * observables. start, refresh and downloadOlderInvitations share the pending flag, so only one
 * list request runs at a time, while paging relies on currentOldest and finished, which successful
 * pages update. Accepting or rejecting removes the invitation from the cache at once and restores
 * it if the request fails.
 */
package com.melsario.myzoneble.features.challenges.invitations

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.inbox.repository.ChallengeInvitation
import com.melsario.myzoneble.features.inbox.repository.IInboxRepository
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

class ChallengeInvitationsViewModel(private val inboxRepository: IInboxRepository, private val scheduler: RxSchedulerProvider, private val challengeInvitationsEmitter: ViewModelEmitter<ChallengeInvitationsDisplay>, private val errorMessageEmitter: ViewModelEmitter<String>, private val notificationsCountManager: INotificationsCountManager) :
    IChallengeInvitationsViewModel {
    /**
     * Becomes true once a page arrives with more set to false, after which
     * downloadOlderInvitations does nothing; start sets it from each first page, and refresh sets
     * it only when it replaces the cache.
     */
    override var finished: Boolean = false
        private set
    /**
     * Timestamp of the last invitation in the latest loaded page, passed to the repository as the
     * cursor for the next older page; stays -1 until a non-empty page arrives.
     */
    private var currentOldest = -1
    /**
     * Notification guids with an accept or reject call in flight; copy-on-write because observer
     * callbacks run on scheduler threads while the guard check runs on the calling thread.
     */
    private val responsePending: MutableList<String> = CopyOnWriteArrayList()
    /**
     * Every invitation loaded so far, deduplicated by equals and kept in insertion order; start
     * replays it when no download is requested, and refresh posts it after each fetch.
     */
    private val cachedInvitations: MutableSet<ChallengeInvitation> = CopyOnWriteArraySet()
    /**
     * Set in onSubscribe, which is called from subscribe before the request runs, and cleared in
     * onSuccess or onError, so a second list request is ignored until the first ends.
     */
    private var pending = false

    override fun start() {
        // A list request is already running and will post its own result, so no second one is
        // started.
        if (pending) return
        inboxRepository.initialize()
        // The flag is cleared before the request, so later start calls replay the cache instead of
        // downloading again.
        if (DownloadOnEnter.challengeInvitations) {
            DownloadOnEnter.challengeInvitations = false
            inboxRepository.getChallengeInvitations()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .doOnSuccess {
                    cachedInvitations.addAll(it.invitations)
                    finished = !it.more
                    if (it.invitations.isNotEmpty()) {
                        // The last item's timestamp becomes the cursor; an empty page leaves the
                        // previous cursor in place.
                        currentOldest = it.invitations.last().notificationTimestamp
                    }

                    // An empty first page means nothing is waiting, so all challenge requests are
                    // marked seen, with result and error both ignored, and the challenge invite
                    // count is reset.
                    if (it.invitations.isEmpty()) {
                        inboxRepository.markAllChallengeRequestsAsSeen().subscribe({}, {})
                        notificationsCountManager.resetChallengeInviteCount()
                    }
                }
                .map {
                    // Only this page's invitations are posted, not the whole cache.
                    it.invitations.map { map(it) }
                }
                .subscribe(object :
                    SingleObserver<List<ChallengeInvitationDisplay>> {
                    override fun onSuccess(t: List<ChallengeInvitationDisplay>) {
                        // Posted with true, whereas downloadOlderInvitations posts its pages with
                        // false.
                        challengeInvitationsEmitter.post(ChallengeInvitationsDisplay(true, t))
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        // A throwable without a message posts an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }

                })
        } else {
            // The set keeps insertion order, so it is sorted newest first here: cached timestamps
            // 300, 100, 200 are posted as 300, 200, 100.
            val sortedInvitations = cachedInvitations.sortedByDescending { it.notificationTimestamp }
            challengeInvitationsEmitter.post(
                ChallengeInvitationsDisplay(
                    true,
                    sortedInvitations.map { map(it) })
            )
        }
    }

    override fun downloadOlderInvitations() {
        // Skips while any list request runs or after the last page has arrived.
        if (pending || finished) return
        inboxRepository.getChallengeInvitations(currentOldest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .doOnSuccess {
                cachedInvitations.addAll(it.invitations)
                finished = !it.more
                if (it.invitations.isNotEmpty()) {
                    currentOldest = it.invitations.last().notificationTimestamp
                }
            }
            .map {
                it.invitations.map { map(it) }
            }
            .subscribe(object :
                SingleObserver<List<ChallengeInvitationDisplay>> {
                override fun onSuccess(t: List<ChallengeInvitationDisplay>) {
                    // Only the older page is posted, with false as the first argument.
                    challengeInvitationsEmitter.post(ChallengeInvitationsDisplay(false, t))
                    pending = false
                }

                override fun onSubscribe(d: Disposable) {
                    pending = true
                }

                override fun onError(e: Throwable) {
                    pending = false
                    errorMessageEmitter.post(e.message ?: "")
                }

            })
    }

    override fun refresh() {
        if (pending) return
        inboxRepository.getChallengeInvitations()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .map {
                // The cache is replaced only when the fetched page starts with an invitation the
                // cache lacks; if that first item is already cached, or the page is empty, cache,
                // cursor and finished stay as they were. Either way the whole cache is posted, in
                // insertion order.
                if (it.invitations.isNotEmpty() && !cachedInvitations.contains(it.invitations.first())) {
                    cachedInvitations.clear()
                    cachedInvitations.addAll(it.invitations)
                    currentOldest = it.invitations.last().notificationTimestamp
                    finished = !it.more
                }
                cachedInvitations.map {
                    map(it)
                }
            }
            .subscribe(object :
                SingleObserver<List<ChallengeInvitationDisplay>> {
                override fun onSuccess(t: List<ChallengeInvitationDisplay>) {
                    challengeInvitationsEmitter.post(ChallengeInvitationsDisplay(true, t))
                    pending = false
                }

                override fun onSubscribe(d: Disposable) {
                    pending = true
                }

                override fun onError(e: Throwable) {
                    pending = false
                    errorMessageEmitter.post(e.message ?: "")
                }

            })
    }

    /**
     * Timestamps are in seconds and are multiplied by 1000 to get Joda milliseconds, so 1591716360
     * becomes 1591716360000; they are formatted in the default time zone, and endDate stays null
     * when there is no end timestamp.
     */
    private fun map(ci: ChallengeInvitation): ChallengeInvitationDisplay {
        // 1000L makes the product a Long, so an Int seconds value above about 2,147,483 does not
        // overflow.
        val notificationDate =
            DateTime(ci.notificationTimestamp * 1000L).toString("EE dd MMM yyyy hh:mm a")
        val dateStart = DateTime(ci.startDateTimestamp * 1000L).toString("dd MMM yy")
        val endDate = ci.endDateTimestamp?.let { DateTime(it * 1000L).toString("dd MMM yy") }
        return ChallengeInvitationDisplay(
            ci.notificationGuid,
            ci.chalGuid,
            notificationDate,
            ci.from,
            ci.image,
            ci.title,
            ci.message,
            ci.autoAccept,
            ci.zone1,
            ci.zone2,
            ci.zone3,
            ci.zone4,
            ci.zone5,
            dateStart,
            endDate,
            ci.goal,
            ci.notificationType
        )
    }

    /**
     * Stops both emitters; what happens to later posts is up to ViewModelEmitter.
     */
    override fun pause() {
        errorMessageEmitter.stopEmitting()
        challengeInvitationsEmitter.stopEmitting()
    }

    override fun acceptChallenge(
        notificationGuid: String,
        chalGuid: String,
        notificationType: Int
    ) {
        // Ignores a second accept or reject for a notification whose response is still in flight.
        if (responsePending.contains(notificationGuid)) return
        // Looked up before subscribing so the same object can be removed now and added back on
        // error; if it is not cached, only the request runs.
        val invitation = cachedInvitations.find { it.notificationGuid == notificationGuid }
        inboxRepository.acceptChallenge(notificationGuid, chalGuid, notificationType)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    responsePending.remove(notificationGuid)
                    // Marking as read is fire-and-forget, with its result and error both
                    // discarded.
                    inboxRepository.markAsRead(notificationGuid).subscribe({}, {})
                }

                override fun onSubscribe(d: Disposable) {
                    // Hide the invitation right away; it is put back on error
                    invitation?.let {
                        cachedInvitations.remove(it)
                    }
                    responsePending.add(notificationGuid)
                }

                override fun onError(e: Throwable) {
                    // Re-adding puts the invitation at the end of the set's order; start's sort
                    // puts it back in place by timestamp.
                    invitation?.let { cachedInvitations.add(it) }
                    responsePending.remove(notificationGuid)
                    errorMessageEmitter.post(e.message ?: "")
                }

            })
    }

    override fun rejectChallenge(
        notificationGuid: String,
        chalGuid: String,
        notificationType: Int
    ) {
        // Same guard, optimistic removal and restore on error as acceptChallenge, but it calls
        // rejectChallenge.
        if (responsePending.contains(notificationGuid)) return
        val invitation = cachedInvitations.find { it.notificationGuid == notificationGuid }
        inboxRepository.rejectChallenge(notificationGuid, chalGuid, notificationType)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    responsePending.remove(notificationGuid)
                    // Marking as read is fire-and-forget here too.
                    inboxRepository.markAsRead(notificationGuid).subscribe({}, {})
                }

                override fun onSubscribe(d: Disposable) {
                    // Hide the invitation right away; it is put back on error
                    invitation?.let {
                        cachedInvitations.remove(it)
                    }
                    responsePending.add(notificationGuid)
                }

                override fun onError(e: Throwable) {
                    invitation?.let { cachedInvitations.add(it) }
                    responsePending.remove(notificationGuid)
                    errorMessageEmitter.post(e.message ?: "")
                }

            })
    }

    /**
     * Each access builds a new Observable whose emitter is handed to challengeInvitationsEmitter
     * when subscribed; subscribeOn runs that hand-off on the computation scheduler.
     */
    override val challengeInvitationsObservable: Observable<ChallengeInvitationsDisplay> get() {
        return Observable.create<ChallengeInvitationsDisplay> {
            challengeInvitationsEmitter.initEmitter(it)
        }.subscribeOn(scheduler.computation())
    }

    /**
     * Same pattern for error texts through errorMessageEmitter.
     */
    override val errorObservable: Observable<String> get() = Observable.create<String> {
        errorMessageEmitter.initEmitter(it)
    }.subscribeOn(scheduler.computation())

    private fun test() {
        challengeInvitationsEmitter.post(
            ChallengeInvitationsDisplay(
                true,
                listOf(
                    ChallengeInvitationDisplay(
                        "notf-1",
                        "chal-1",
                        "Tue 09 Jan 3:26 pm",
                        "Lion Cat",
                        "00000000-0000-0000-0000-000000000001",
                        "Challenge 1",
                        "Challenge message 1",
                        false,
                        false,
                        false,
                        true,
                        true,
                        true,
                        "09 Jun 20",
                        "15 Jun 20",
                        0,
                        2
                    ),
                    ChallengeInvitationDisplay(
                        "notf-2",
                        "chal-2",
                        "Tue 09 Jan 3:26 pm",
                        "Sample Member",
                        "00000000-0000-0000-0000-000000000002",
                        "Challenge 2",
                        "Challenge message 2",
                        true,
                        false,
                        true,
                        true,
                        true,
                        true,
                        "09 Jun 20",
                        null,
                        400,
                        2
                    )
                )
            )
        )
    }
}
