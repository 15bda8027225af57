/*
 * Loads one challenge's leaderboard through the interactor on the io scheduler and hands the
 * result, or an error message, to two emitters. The public observables attach a subscriber to
 * those emitters and run that step on the computation scheduler. start uses three fields to decide
 * whether to reuse data, keep a running request, cancel it or begin a new one: the pending flag,
 * the guid being loaded and the guid last loaded. pause stops both emitters, and the friend
 * actions go straight to the friends provider.
 */
package com.melsario.myzoneble.features.challenges_history.ui_leaderboard

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeMember
import com.melsario.myzoneble.util_providers.connections.FriendsProvider

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class HistoricChallengeLeaderboardViewModel(private val interactor: HistoricChallengeInteractor,
                                            private val friendsProvider: FriendsProvider,
                                            private val rxSchedulerProvider: RxSchedulerProvider
): IHistoricChallengeLeaderboardViewModel {


    private var errorMessageEmitter = ViewModelEmitter<String>()
    private var leaderboardEmitter = ViewModelEmitter<List<HistoricChallengeMember>>(true)

    /**
     * Set in onSubscribe and cleared on both success and error, so start does nothing while a
     * request for the same challenge is running.
     */
    private var pending: Boolean = false
    private var pendingChalGuid: String = ""
    private var pendingDisposable: Disposable? = null
    /**
     * Guid of the last leaderboard that loaded successfully; it stays empty until the first
     * success.
     */
    private var lastChalGuid: String = ""

    /**
     * Example: after "A" has loaded, start("A") makes no request if the emitter serves the stored
     * list. If start("B") is called while "A" is still loading, the "A" request is disposed and
     * "B" is loaded, because lastChalGuid is not "B".
     */
    override fun start(chalGuid: String) {
        // For the same challenge, the emitter may serve the already loaded leaderboard instead of reloading it
        val updated = if (chalGuid == lastChalGuid) leaderboardEmitter.onNext() else false
        if (pending && chalGuid != pendingChalGuid) {
            // Disposing the older request stops its result from being posted over the newly
            // requested challenge.
            pendingDisposable?.dispose()
            pending = false
        }
        // A request still running for this same challenge is left alone, so repeated start calls
        // never stack duplicate requests.
        if (!pending && !updated) {
            interactor.getLeaderboard(chalGuid)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : SingleObserver<List<HistoricChallengeMember>> {
                    override fun onSuccess(t: List<HistoricChallengeMember>) {
                        leaderboardEmitter.post(t)
                        // The guid is recorded only on success, so after an error the next start
                        // for the same challenge reloads it.
                        lastChalGuid = chalGuid
                        pending = false
                    }

                    // onSubscribe runs inside subscribe, before any result arrives, so pending is
                    // set before onSuccess or onError can clear it.
                    override fun onSubscribe(d: Disposable) {
                        pendingDisposable = d
                        pendingChalGuid = chalGuid
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        pending = false
                        // A throwable without a message is posted as an empty string.
                        errorMessageEmitter.post(e.message ?: "")
                    }
                })
        }
    }

    // Posts sample leaderboard data
    private fun test() {
        leaderboardEmitter.post(listOf(
            HistoricChallengeMember("user-guid-1", "User Name 1", 1, "Facility 1", 1000, me = true, friend = false),
            HistoricChallengeMember("user-guid-2", "User Name 2", 2, "Facility 2", 600, me = false, friend = false),
            HistoricChallengeMember("user-guid-3", "User Name 3", 3, "Facility 3", 300, me = false, friend = false),
            HistoricChallengeMember("user-guid-4", "User Name 4", 4, "Facility 4", 100, me = false, friend = false)
        ))
    }

    /**
     * After pause, the emitters get a subscriber again only when the observables are subscribed
     * anew through initEmitter.
     */
    override fun pause() {
        leaderboardEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

    override fun getLeaderboardObservable(): Observable<List<HistoricChallengeMember>> {
        // Each subscription passes its own emitter to initEmitter on the computation scheduler.
        return Observable.create(ObservableOnSubscribe<List<HistoricChallengeMember>> { leaderboardEmitter.initEmitter(it) })
            .subscribeOn(rxSchedulerProvider.computation())
    }

    override fun getErrorObservable(): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> { errorMessageEmitter.initEmitter(it) })
            .subscribeOn(rxSchedulerProvider.computation())
    }

    override fun sendConnectionRequest(userGuid: String) {
        friendsProvider.sendConnectionRequest(userGuid)
    }

    override fun blockConnection(userGuid: String) {
        friendsProvider.blockConnection(userGuid)
    }

}
