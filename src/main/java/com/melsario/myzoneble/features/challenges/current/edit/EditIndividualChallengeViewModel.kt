/*
 * Edits the member list of an existing individual challenge and reports failures as a stream of
 * error strings. Reads go straight to the repository, while setSelectedConnections sends the
 * change on the io scheduler and handles the reply on the computation scheduler. Failures are
 * posted to errorMessageEmitter, which only delivers once getErrorObservable has been subscribed.
 * pause stops that emitter.
 */
package com.melsario.myzoneble.features.challenges.current.edit

import com.melsario.myzoneble.Retrofit.Response
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges.create.select_members_2.DisplayConnection
import com.melsario.myzoneble.features.challenges.repository.IChallengesRepository
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class EditIndividualChallengeViewModel(
    private val challengesRepository: IChallengesRepository,
    private val rxSchedulerProvider: RxSchedulerProvider
) : IEditIndividualChallengeViewModel {
    private val errorMessageEmitter = ViewModelEmitter<String>()

    /**
     * Each subscription hands its emitter to errorMessageEmitter, and messages are delivered on
     * the main scheduler.
     */
    override fun getErrorObservable(): Observable<String> =
        Observable.create<String> { em ->
            errorMessageEmitter.initEmitter(em)
        }
            .subscribeOn(rxSchedulerProvider.computation())
            .observeOn(rxSchedulerProvider.main())

    override fun getConnectionsForAddingToChallenge(challengeGuid: String): List<DisplayConnection> = challengesRepository.getConnectionsForAddingToChallenge(challengeGuid)

    override fun setSelectedConnections(
        challengeGuid: String,
        connections: List<DisplayConnection>,
        onSuccess: () -> Unit
    ) {
        challengesRepository.setSelectedConnections(challengeGuid, connections)
            .subscribeOn(rxSchedulerProvider.io())
            .observeOn(rxSchedulerProvider.computation())
            .subscribe(object : SingleObserver<Response> {
                override fun onSuccess(t: Response) {
                    // A successful response whose result is anything other than exactly "OK" is
                    // dropped, with neither the callback nor an error message.
                    if (t.result == "OK") {
                        // The callback runs on the computation scheduler, so UI work inside it
                        // must switch threads.
                        onSuccess()
                    }
                }

                override fun onError(e: Throwable) {
                    // A throwable with no message posts an empty string.
                    errorMessageEmitter.post(e.message ?: "")
                }

                override fun onSubscribe(d: Disposable) {
                    /* ignored */
                }

            })
    }

    override fun pause() {
        errorMessageEmitter.stopEmitting()
    }

}
