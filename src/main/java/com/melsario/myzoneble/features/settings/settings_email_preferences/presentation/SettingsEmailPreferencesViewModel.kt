/*
 * Holds the on-screen state of five email preference toggles and pushes each change to the
 * repository. The getters read the repository until the first update starts, and after that they
 * return locally held values. Each setter subscribes to the matching repository call on the io
 * scheduler and sets the local value optimistically in onSubscribe. On completion or failure it
 * reports through one of two ViewModelEmitter instances that back the two observables. A shared
 * pending flag lets only one update run at a time across all five preferences, and pause stops
 * both emitters.
 */
package com.melsario.myzoneble.features.settings.settings_email_preferences.presentation

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsEmailPreferencesRepository
import com.melsario.myzoneble.features.settings.settings_email_preferences.SettingsEmailPreferencesConstants
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class SettingsEmailPreferencesViewModel(
    private val repository: ISettingsEmailPreferencesRepository,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val updatePreferenceEmitter: ViewModelEmitter<Unit>,
    private val errorMessageEmitter: ViewModelEmitter<UpdatePreferenceError>
) : ISettingsEmailPreferencesViewModel {

    /**
     * Local copy of each preference. The getters fill it from the repository, onSubscribe sets it
     * to the requested value, and onError sets it to the opposite value.
     */
    @Volatile
    private var receiveChallengeComments = false

    @Volatile
    private var receiveCongratulations = false

    @Volatile
    private var receiveMaxHr = false

    @Volatile
    private var receiveMoveComments = false

    @Volatile
    private var receiveMove = false

    // Once any preference update starts, local values are used instead of the repository's
    @Volatile
    private var useCachedReceived = false

    /**
     * True from an update's onSubscribe until its onComplete or onError. While it is true, every
     * setter returns without calling the repository, so a tap on any toggle during an update is
     * dropped rather than queued.
     */
    @Volatile
    private var pending = false

    /**
     * Exposes pending so the screen can tell that an update is in flight.
     */
    override val isLoading: Boolean
        get() = pending

    /**
     * Each read builds a new Observable. Subscribing to it hands its emitter to
     * updatePreferenceEmitter on the computation scheduler, the same object that onComplete later
     * calls post(Unit) on.
     */
    override val updatedPreferenceObservable: Observable<Unit>
        get() = Observable.create<Unit> { updatePreferenceEmitter.initEmitter(it) }
            .subscribeOn(rxSchedulerProvider.computation())

    /**
     * Built the same way as updatedPreferenceObservable, but fed by errorMessageEmitter with one
     * UpdatePreferenceError per failed repository call.
     */
    override val errorObservable: Observable<UpdatePreferenceError>
        get() = Observable.create<UpdatePreferenceError> { errorMessageEmitter.initEmitter(it) }
            .subscribeOn(rxSchedulerProvider.computation())

    override val isChallengeCommentsSelected: Boolean
        get() {
            // Until the first update subscribes, every read refreshes the local field from the
            // repository. After that, useCachedReceived stays true for this instance because
            // nothing here resets it, so the getters show the optimistic or reverted value
            // instead.
            if (!useCachedReceived) {
                receiveChallengeComments = repository.isChallengeCommentsSelected
            }
            return receiveChallengeComments
        }

    override val isCongratulationsSelected: Boolean
        get() {
            if (!useCachedReceived) {
                receiveCongratulations = repository.isCongratulationsSelected
            }
            return receiveCongratulations
        }

    override val isMaxHrSelected: Boolean
        get() {
            if (!useCachedReceived) {
                receiveMaxHr = repository.isMaxHrSelected
            }
            return receiveMaxHr
        }

    override val isMoveCommentsSelected: Boolean
        get() {
            if (!useCachedReceived) {
                receiveMoveComments = repository.isMoveCommentsSelected
            }
            return receiveMoveComments
        }

    override val isMoveSelected: Boolean
        get() {
            if (!useCachedReceived) {
                receiveMove = repository.isMoveSelected
            }
            return receiveMove
        }

    /**
     * Challenge comments update; the other four setters repeat these steps with their own field
     * and constant. Example: with pending false, challengeComments(true) subscribes, and
     * onSubscribe sets useCachedReceived, receiveChallengeComments and pending to true, so
     * isChallengeCommentsSelected reads true at once. On success Unit is posted and pending
     * clears. On failure the field becomes false, UpdatePreferenceError(1, false, message) is
     * posted, then pending clears.
     */
    override fun challengeComments(receive: Boolean) {
        if (!pending) {
            repository.challengeComments(receive)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        updatePreferenceEmitter.post(Unit)
                        pending = false
                    }

                    // Runs when subscribe is called, before the repository call finishes, so the
                    // toggle shows the new value immediately and further setters are blocked.
                    override fun onSubscribe(d: Disposable) {
                        useCachedReceived = true
                        receiveChallengeComments = receive
                        pending = true
                    }

                    // Reverts to the opposite of the requested value and reports it, so the error
                    // carries the value the toggle should return to.
                    override fun onError(e: Throwable) {
                        receiveChallengeComments = !receive
                        errorMessageEmitter.post(
                            UpdatePreferenceError(
                                SettingsEmailPreferencesConstants.CHALLENGE_COMMENTS, !receive,
                                e.message ?: ""
                            )
                        )
                        pending = false
                    }

                })
        }
    }

    /**
     * Same flow as challengeComments, using receiveCongratulations and the CONGRATS code, 2, in
     * the error.
     */
    override fun congratulations(receive: Boolean) {
        if (!pending) {
            repository.congratulations(receive)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        updatePreferenceEmitter.post(Unit)
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        useCachedReceived = true
                        receiveCongratulations = receive
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        receiveCongratulations = !receive
                        errorMessageEmitter.post(
                            UpdatePreferenceError(
                                SettingsEmailPreferencesConstants.CONGRATS, !receive,
                                e.message ?: ""
                            )
                        )
                        pending = false
                    }

                })
        }
    }

    /**
     * Same flow, using receiveMaxHr and the MAX_HR code, 3.
     */
    override fun maxHr(receive: Boolean) {
        if (!pending) {
            repository.maxHr(receive)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        updatePreferenceEmitter.post(Unit)
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        useCachedReceived = true
                        receiveMaxHr = receive
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        receiveMaxHr = !receive
                        errorMessageEmitter.post(
                            UpdatePreferenceError(
                                SettingsEmailPreferencesConstants.MAX_HR, !receive,
                                e.message ?: ""
                            )
                        )
                        pending = false
                    }

                })
        }
    }

    /**
     * Same flow, using receiveMoveComments and the MOVE_COMMENTS code, 5.
     */
    override fun moveComments(receive: Boolean) {
        if (!pending) {
            repository.moveComments(receive)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        updatePreferenceEmitter.post(Unit)
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        useCachedReceived = true
                        receiveMoveComments = receive
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        receiveMoveComments = !receive
                        errorMessageEmitter.post(
                            UpdatePreferenceError(
                                SettingsEmailPreferencesConstants.MOVE_COMMENTS, !receive,
                                e.message ?: ""
                            )
                        )
                        pending = false
                    }

                })
        }
    }

    /**
     * Same flow, using receiveMove and the MOVE code, 4.
     */
    override fun move(receive: Boolean) {
        if (!pending) {
            repository.move(receive)
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .subscribe(object : CompletableObserver {
                    override fun onComplete() {
                        updatePreferenceEmitter.post(Unit)
                        pending = false
                    }

                    override fun onSubscribe(d: Disposable) {
                        useCachedReceived = true
                        receiveMove = receive
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        receiveMove = !receive
                        errorMessageEmitter.post(
                            UpdatePreferenceError(
                                SettingsEmailPreferencesConstants.MOVE, !receive,
                                e.message ?: ""
                            )
                        )
                        pending = false
                    }

                })
        }
    }

    /**
     * Calls stopEmitting on both emitters. The repository subscriptions are not disposed here, so
     * an update in flight still runs its callbacks and clears pending.
     */
    override fun pause() {
        updatePreferenceEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }
}
