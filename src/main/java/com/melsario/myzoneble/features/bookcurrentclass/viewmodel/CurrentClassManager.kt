/*
 * Picks which booked class counts as current and keeps that choice up to date as time passes.
 * setClasses checks the list at once, then starts a five-minute interval on the computation
 * scheduler that checks the same list again against the clock. Each call disposes the previous
 * timer, so only one timer runs, and finish stops it. Results go into the LiveData objects the
 * caller passes in.
 */
package com.melsario.myzoneble.features.bookcurrentclass.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.bookcurrentclass.BookingClass
import com.melsario.myzoneble.util_providers.DateTimeProvider

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CurrentClassManager(private val dateTimeProvider: DateTimeProvider) {

    /**
     * Set in onSubscribe, which runs during subscribe, so the handle exists before setClasses
     * returns.
     */
    private var timerDisposable: Disposable? = null

    fun setClasses(classes: List<BookingClass>, displayLiveData: MutableLiveData<Boolean>, currentClassLiveData: MutableLiveData<BookingClass>, scheduler: RxSchedulerProvider) {
        setAvailableClasses(classes, displayLiveData, currentClassLiveData)
        // Without this dispose, an older timer would keep posting results from a stale list next
        // to the new one.
        timerDisposable?.dispose()
        // The first tick comes only after five minutes, which is why the check above runs at once.
        // Every tick reuses the list captured here.
        Observable.interval(5, TimeUnit.MINUTES, scheduler.computation())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        timerDisposable = d
                    }

                    override fun onNext(t: Long) {
                        setAvailableClasses(classes, displayLiveData, currentClassLiveData)
                    }

                    // Errors are ignored, and the timer then stops.
                    override fun onError(e: Throwable) {
                    }

                })
    }

    /**
     * Example: timestamp 1000, duration 30 gives the window 700 < now < 1000 + (30 − 5) × 60 =
     * 2500. Both bounds are strict, so now = 700 and now = 2500 are both excluded.
     */
    private fun setAvailableClasses(classes: List<BookingClass>, displayLiveData: MutableLiveData<Boolean>, currentClassLiveData: MutableLiveData<BookingClass>) {
        val systemUnixTimeInSeconds = dateTimeProvider.timestampUtcNowInSeconds
        // Classes from 5 minutes before start until 5 minutes before their end
        classes.filter { bookingClass -> systemUnixTimeInSeconds < bookingClass.timestamp + ((bookingClass.duration - 5) * 60) && systemUnixTimeInSeconds > bookingClass.timestamp - 300 }
                .let { freshClasses ->
                    var selectedClass: BookingClass? = null
                    for (freshClass in freshClasses) {
                        // Among overlapping classes, the one that starts latest wins; on a tie,
                        // the earlier one in the list stays, because the comparison is strict.
                        if (selectedClass == null || selectedClass.timestamp < freshClass.timestamp) {
                            selectedClass = freshClass
                        }
                    }
                    if (selectedClass != null) {
                        currentClassLiveData.postValue(selectedClass)
                        // Only a hidden view is shown again: every true makes the view fetch the
                        // classes anew, which runs this check again.
                        if (displayLiveData.value != true) displayLiveData.postValue(true)
                    } else {
                        // False is posted on every check that finds no class, even when the view
                        // is already hidden.
                        displayLiveData.postValue(false)
                    }
                }
    }

    fun finish() {
        // Only stops the timer; both LiveData keep their last values.
        timerDisposable?.dispose()
    }

}
