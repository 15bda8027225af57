/*
 * Runs one repeating refresh callback at a time on the computation scheduler, switching between a
 * processing cadence and an hourly idle cadence. Each start method first disposes both stored
 * subscriptions, then stores the new Disposable from onSubscribe so the next switch can cancel it.
 */
package com.melsario.myzoneble.features.main_feed.view_model

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RefreshTimer constructor(private val scheduler: RxSchedulerProvider) {

    private var processingTimerDisposable: Disposable? = null
    private var standardTimerDisposable: Disposable? = null

    fun moveProcessing(refreshCallback: () -> Unit) {
        stopTimers()
        // First tick comes after 5 seconds, then every 600 seconds (10 minutes), so a move that is
        // processing is refreshed soon and then periodically.
        Observable.interval(5, 600, TimeUnit.SECONDS, scheduler.computation())
            .subscribe(object: Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    processingTimerDisposable = d
                }

                override fun onNext(t: Long) {
                    refreshCallback()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    fun noMoves(refreshCallback: () -> Unit) {
        stopTimers()
        // Single-period overload, so the first tick comes only after a full 60 minutes rather than
        // right away.
        Observable.interval(60, TimeUnit.MINUTES, scheduler.computation())
            .subscribe(object: Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    standardTimerDisposable = d
                }

                override fun onNext(t: Long) {
                    refreshCallback()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }


    private fun stopTimers() {
        processingTimerDisposable?.dispose()
        standardTimerDisposable?.dispose()
    }

}
