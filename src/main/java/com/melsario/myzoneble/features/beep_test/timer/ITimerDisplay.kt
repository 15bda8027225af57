/*
 * A countdown and a per-shuttle clock, each reporting its ticks through an assignable callback.
 */
package com.melsario.myzoneble.features.beep_test.timer

interface ITimerDisplay {
    fun startCountdownTimer()
    fun startTimer(updateTimeMillis: Long, endTimeMillis: Long)
    fun stopTimer()
    var countdownTimerCallback: (timerData: Int) -> Unit
    var shuttleTimerCallback: (timerData: TimerData) -> Unit
}
