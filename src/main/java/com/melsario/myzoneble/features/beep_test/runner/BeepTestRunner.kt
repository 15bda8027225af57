/*
 * Drives a shuttle run as states published through LiveData. setBeepTest builds the levels and
 * posts Ready, and startCountdownTimer posts CountingDown and starts the countdown. start records
 * the start time and runs the levels in sequence, and stop, stopCountdown or reset end the run.
 * Each level is an interval that ticks once per shuttle time, posting Running and restarting the
 * shuttle clock on each tick. After the last shuttle the next level begins, and Completed is
 * posted once no levels remain. One disposable field holds whichever level interval is active.
 */
package com.melsario.myzoneble.features.beep_test.runner

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.beep_test.BeepTestLevel
import com.melsario.myzoneble.features.beep_test.BeepTestState
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.features.beep_test.timer.ITimerDisplay
import com.melsario.myzoneble.features.beep_test.timer.TimerData
import com.melsario.myzoneble.util_providers.DateTimeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BeepTestRunner(private val timer: ITimerDisplay,
                     private val cache: IBeepTestCache,
                     private val scheduler: RxSchedulerProvider,
                     private val dateTimeProvider: DateTimeProvider,
                     private val _currentShuttleLiveData: MutableLiveData<BeepTestState>)
    : IBeepTestRunner {

    override val currentShuttleLiveData: LiveData<BeepTestState> = _currentShuttleLiveData

    override var beepTest: List<BeepTestLevel> = emptyList()
        private set

    /**
     * All three stay -1 until set, and saveBeepTest only writes when both timestamps are positive.
     */
    private var shuttleLengthMeters: Int = -1
    private var startTime: Int = -1
    private var endTime: Int = -1

    /**
     * Holds the active level subscription, assigned in onSubscribe and disposed before each new
     * level and on every stop path.
     */
    private var disposable: Disposable? = null

    override fun setBeepTest(shuttleLengthMeters: Int) {
        beepTest = BeepTestCreator.createLevels(shuttleLengthMeters)
        this.shuttleLengthMeters = shuttleLengthMeters
        _currentShuttleLiveData.postValue(BeepTestState.Ready)
    }

    override fun isBeepTestSet(): Boolean {
        return beepTest.isNotEmpty()
    }

    override fun start() {
        if (beepTest.isNotEmpty()) {
            startTime = dateTimeProvider.getTimestampNowInSeconds()
            startLevel(1)
        }
    }

    /**
     * Levels are 1-based. The interval emits 0 at once and then one value per shuttle time, so
     * tick n posts shuttle n + 1. For 7 shuttles of 8470 ms, ticks 0 to 6 post shuttles 1 to 7,
     * and tick 7 at 59,290 ms starts the next level.
     */
    private fun startLevel(level: Int) {
        disposable?.dispose()
        if (beepTest.size >= level) {
            Observable.interval(0, beepTest[level - 1].shuttleTimeMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(scheduler.computation())
                    .observeOn(scheduler.main())
                    .subscribe(object : Observer<Long> {
                        override fun onNext(shuttle: Long) {
                            val shuttleInt = shuttle.plus(1).toInt()
                            // Once the level's last shuttle has run its full duration, stop this
                            // interval and begin the next level.
                            if (shuttleInt > beepTest[level - 1].shuttles) {

                                disposable?.dispose()

                                startLevel(level + 1)
                                return
                            }
                            Log.v("beep_test", "level: $level shuttle: $shuttleInt")
                            _currentShuttleLiveData.postValue(BeepTestState.Running(level, shuttleInt, beepTest[level - 1].shuttles, beepTest[level - 1].shuttleTimeMillis))

                            // Restarts the on-screen shuttle clock, updating every 100 ms until
                            // this level's shuttle time is reached.
                            timer.startTimer(100, beepTest[level - 1].shuttleTimeMillis)
                        }

                        override fun onSubscribe(disposable: Disposable) {
                            this@BeepTestRunner.disposable = disposable
                        }

                        override fun onComplete() {

                        }

                        override fun onError(e: Throwable) {

                        }

                    })
        } else {
            // Reached once the level number passes the table size, so the result is the last level
            // with its full shuttle count.
            _currentShuttleLiveData.postValue(BeepTestState.Completed(beepTest.size, beepTest.last().shuttles))
        }
    }

    override fun stopCountdown() {

        timer.stopTimer()

        disposable?.dispose()
        _currentShuttleLiveData.postValue(BeepTestState.Ready)
    }

    /**
     * The end time set here is what lets saveBeepTest write the result.
     */
    override fun stop(level: Int, shuttle: Int) {

        timer.stopTimer()

        disposable?.dispose()
        endTime = dateTimeProvider.getTimestampNowInSeconds()
        _currentShuttleLiveData.postValue(BeepTestState.Completed(level, shuttle))
    }

    override fun saveBeepTest(level: Int, shuttle: Int) {
        if (startTime > 0 && endTime > 0) {
            cache.insert(startTime, endTime, level, shuttle, shuttleLengthMeters)
        }
    }

    override fun reset() {
        timer.stopTimer()
        disposable?.dispose()
        // This sets the value directly instead of posting it, so it must be called on the main
        // thread.
        _currentShuttleLiveData.value = BeepTestState.Ready
    }

    override fun setTimerCallbacks(countdownTimer: (Int) -> Unit, shuttleTimer: (TimerData) -> Unit) {
        timer.shuttleTimerCallback = shuttleTimer
        timer.countdownTimerCallback = countdownTimer
    }

    override fun startCountdownTimer() {
        _currentShuttleLiveData.postValue(BeepTestState.CountingDown)

        timer.startCountdownTimer()
    }

    /**
     * This only changes the chosen result while the state is already Completed, and does nothing
     * otherwise.
     */
    override fun pauseSelectingResults(level: Int, shuttle: Int) {
        if (currentShuttleLiveData.value is BeepTestState.Completed) {
            _currentShuttleLiveData.postValue(BeepTestState.Completed(level, shuttle))
        }
    }
}
