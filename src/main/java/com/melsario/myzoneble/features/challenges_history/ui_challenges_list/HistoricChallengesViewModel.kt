/*
 * Loads the historic challenges, maps them into the adapter's display list and hands the list, or
 * the error text, to two ViewModelEmitters that the screen reads as Observables. start runs one
 * load at a time: pending is raised when the Single subscribes and lowered on success or error, so
 * calls made during a load do nothing. pause stops both emitters, and each getter's Observable
 * passes its subscriber's emitter to the matching ViewModelEmitter.
 */
package com.melsario.myzoneble.features.challenges_history.ui_challenges_list

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.challenges.create.ViewModelEmitter
import com.melsario.myzoneble.features.challenges_history.domain.HistoricChallengeInteractor
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class HistoricChallengesViewModel(
    private val interactor: HistoricChallengeInteractor,
    private val rxSchedulerProvider: RxSchedulerProvider,
    private val presentationMapper: HistoricChallengesPresentationMapper
) : IHistoricChallengesViewModel {

    private var pending: Boolean = false
    private var errorMessageEmitter = ViewModelEmitter<String>()
    private var historicChallengesEmitter =
        ViewModelEmitter<List<Any>>(true)


    override fun start() {
        if (!pending) {
            // Fetching runs on the io scheduler, and the mapping and callbacks run on computation,
            // so the display list is built off the main thread.
            interactor.getHistoricChallenges()
                .subscribeOn(rxSchedulerProvider.io())
                .observeOn(rxSchedulerProvider.computation())
                .map {
                    presentationMapper.createDisplayList(it)
                }
                .subscribe(object : SingleObserver<List<Any>> {
                    override fun onSuccess(t: List<Any>) {
                        historicChallengesEmitter.post(t)
                        // pending is cleared after posting, and also in onError, so a later start
                        // can load again.
                        pending = false
                    }

                    // onSubscribe is called during subscribe itself, so pending is already true
                    // when start returns and a repeated call finds it set.
                    override fun onSubscribe(d: Disposable) {
                        pending = true
                    }

                    override fun onError(e: Throwable) {
                        // The error goes out as e.toString(), which is the exception class name
                        // plus its message.
                        errorMessageEmitter.post(e.toString())
                        pending = false
                    }
                })
        }
    }


    /**
     * Posts a fixed list shaped like the mapper's output: month headers, each followed by its
     * rows, newest month first.
     */
    private fun test(){
        historicChallengesEmitter.post(listOf("Jan 2020",
            HistoricChallengeDisplay(chalGuid = "chal-guid-1",
                name = "Challenge 1",
                message = "Challenge Message 1",
                dateRange = "Date Range 1",
                challengers = 6,
                zones = listOf(false, true, true, true, true)),
            HistoricChallengeDisplay(chalGuid = "chal-guid-2",
                name = "Challenge 2",
                message = "Challenge Message 1",
                dateRange = "Date Range 2",
                challengers = 50,
                zones = listOf(false, false, true, true, true)),
            "Dec 2019",
            HistoricChallengeDisplay(chalGuid = "chal-guid-3",
                name = "Challenge 3",
                message = "Challenge Message 1",
                dateRange = "Date Range 3",
                challengers = 16,
                zones = listOf(false, false, false, false, true)),
            HistoricChallengeDisplay(chalGuid = "chal-guid-4",
                name = "Challenge 4",
                message = "Challenge Message 1",
                dateRange = "Date Range 4",
                challengers = 2,
                zones = listOf(false, false, false, true, true))))
    }

    override fun pause() {
        historicChallengesEmitter.stopEmitting()
        errorMessageEmitter.stopEmitting()
    }

    override fun getHistoricChallengesObservable(): Observable<List<Any>> {
        // Each subscription hands its emitter to historicChallengesEmitter through initEmitter, on
        // the computation scheduler because of subscribeOn.
        return Observable.create<List<Any>> {
            historicChallengesEmitter.initEmitter(it)
        }.subscribeOn(rxSchedulerProvider.computation())
    }

    override fun getErrorObservable(): Observable<String> {
        return Observable.create<String> {
            errorMessageEmitter.initEmitter(it)
        }.subscribeOn(rxSchedulerProvider.computation())
    }


}
