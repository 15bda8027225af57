/*
 * Runs two Rx interval timers that share one disposable, so starting either timer or calling
 * stopTimer cancels whichever was running. startTimer emits a TimerData every update period, with
 * elapsed time shown as seconds and tenths. It ends after the tick that reaches the end time.
 * startCountdownTimer reports 10 at once and then counts down once a second to 0. Both deliver on
 * the main scheduler. Both lateinit callbacks must be assigned before a timer starts, or the first
 * tick throws.
 */
package com.melsario.myzoneble.features.beep_test.timer

import android.util.Log
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimerDisplay(private val scheduler: RxSchedulerProvider)
    : ITimerDisplay {

    override lateinit var shuttleTimerCallback: (timerData: TimerData) -> Unit
    override lateinit var countdownTimerCallback: (timerData: Int) -> Unit

    private var disposable: Disposable? = null

    override fun startTimer(updateTimeMillis: Long, endTimeMillis: Long) {

        disposable?.dispose()

        Observable.interval(updateTimeMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.main())
                .map {
                    // Elapsed time comes from the tick index, and the first tick arrives one
                    // period after start but reports 0 ms.
                    val currentTimeMillis = it * updateTimeMillis
                    val seconds = currentTimeMillis / 1000
                    // This is the tenths digit: 3400 ms gives 3400 / 1000 = 3 and (3400 % 1000) /
                    // 100 = 4, shown as "3.4".
                    val milliseconds = (currentTimeMillis % 1000) / 100
                    val displayTime = "$seconds.$milliseconds"
                    TimerData(currentTimeMillis, endTimeMillis, displayTime)
                }
                .subscribe(object : Observer<TimerData> {
                    override fun onSubscribe(disposable: Disposable) {
                        this@TimerDisplay.disposable = disposable
                    }

                    override fun onNext(timerData: TimerData) {
                        // The tick that reaches the end time is still passed to the callback after
                        // disposal, so listeners see the final value.
                        if (timerData.currentTimeMillis >= endTimeMillis) {
                            disposable?.dispose()
                        }
                        shuttleTimerCallback(timerData)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }

    override fun startCountdownTimer() {

        Log.v("beep_test", "start countdown timer")

        disposable?.dispose()

        val countdownTime = 10

        countdownTimerCallback(countdownTime)

        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.main())
                .map {
                    // Index 0 arrives after one second and maps to 9, so listeners see 10 (sent
                    // above), then 9 down to 0.
                    countdownTime.minus(1).minus(it)
                }
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(time: Long) {

                        Log.v("beep_test", "countdown $time")

                        // Disposing at 0 ends the countdown, but 0 is still delivered below.
                        if (time <= 0) {
                            disposable?.dispose()
                        }

                        countdownTimerCallback(time.toInt())
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {

                    }

                })
    }

    override fun stopTimer() {
        disposable?.dispose()
    }
}
