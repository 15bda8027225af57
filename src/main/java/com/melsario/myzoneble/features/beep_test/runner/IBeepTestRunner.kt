/*
 * Defines the operations a screen uses to run a shuttle test. The screen observes
 * currentShuttleLiveData while calling setBeepTest, startCountdownTimer, start and then stop or
 * reset, and setTimerCallbacks supplies the countdown and shuttle-clock listeners.
 */
package com.melsario.myzoneble.features.beep_test.runner

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.beep_test.BeepTestLevel
import com.melsario.myzoneble.features.beep_test.BeepTestState
import com.melsario.myzoneble.features.beep_test.timer.TimerData

interface IBeepTestRunner {
    val currentShuttleLiveData: LiveData<BeepTestState>
    val beepTest: List<BeepTestLevel>
    fun setBeepTest(shuttleLengthMeters: Int)
    fun isBeepTestSet(): Boolean
    fun start()
    fun stopCountdown()
    fun stop(level: Int, shuttle: Int)
    fun saveBeepTest(level: Int, shuttle: Int)
    fun reset()
    fun setTimerCallbacks(countdownTimer: (countdown: Int) -> Unit, shuttleTimer: (timerData: TimerData) -> Unit)
    fun startCountdownTimer()
    fun pauseSelectingResults(level: Int, shuttle: Int)
}
