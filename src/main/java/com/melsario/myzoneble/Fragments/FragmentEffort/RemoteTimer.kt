/*
 * Runs a remote workout timer that ticks once per second and publishes, through LiveData, the
 * countdown text and the sound for the current active or rest phase. startTimer subscribes an
 * interval that runs on a new thread and is observed on the main thread. Each tick may reconnect
 * the socket, and mapToTime turns it into text and sound. startTimer and stopTimer share one
 * stored subscription, so starting again cancels the previous timer.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Utils.secondsInMinuteText
import com.melsario.myzoneble.features.live_board.LiveBoardTimer
import com.melsario.myzoneble.features.live_board.LiveBoardUsersSocket
import com.melsario.myzoneble.view_models.data.VoiceSeviceData

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

object RemoteTimer {

    /**
     * Holds the current interval subscription. startTimer replaces it and stopTimer disposes it.
     */
    private var disposable: Disposable? = null

    private val timeSoundMutableLiveData = MutableLiveData<Pair<String, VoiceSeviceData.SoundType>>()

    /**
     * Read-only view of the countdown text and sound pairs for observers.
     */
    val timeSoundLiveData: LiveData<Pair<String, VoiceSeviceData.SoundType>> = timeSoundMutableLiveData

    fun startTimer(liveBoardTimer: LiveBoardTimer, liveBoardUsersSocket: LiveBoardUsersSocket) {
        // Emits 0, 1, 2 and so on, the first one at once, so each value is the number of elapsed
        // seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // From tick 15 on, every fifth tick checks the socket and reconnects it if it
                    // is not connected.
                    if (it % 5 == 0L && it > 10) {
                        liveBoardUsersSocket.reconnectIfNotConnected()
                    }
                }
                .map { mapToTime(it, liveBoardTimer) }.subscribe(object : Observer<Pair<String, VoiceSeviceData.SoundType>> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                // Cancels any timer already running, so only one interval feeds the LiveData.
                disposable?.dispose()
                disposable = d
            }

            override fun onNext(t: Pair<String, VoiceSeviceData.SoundType>) {
                timeSoundMutableLiveData.postValue(t)
            }

            override fun onError(e: Throwable) {
            }

        })
    }

    fun stopTimer() {
        disposable?.dispose()
    }

    // Turns elapsed seconds into the countdown text of the current active/rest phase and the sound to play.
    private fun mapToTime(elapsedSeconds: Long, liveBoardTimer: LiveBoardTimer): Pair<String, VoiceSeviceData.SoundType> {
        // Position within one active+rest cycle, e.g. initial 10, active 30, rest 15, elapsedSeconds 25 gives
        // 35 % 45 = 35, which is in the rest phase.
        val timeModulo = (elapsedSeconds + liveBoardTimer.initialTime) % (liveBoardTimer.activeTime + liveBoardTimer.restTime)
        // Stays silent unless the tick lands on a phase boundary or in the last five seconds of a
        // phase.
        var soundType = VoiceSeviceData.SoundType.NO_SOUND
        val (minutes, _, time) = if (timeModulo <= liveBoardTimer.activeTime) {
            val timeToActiveEnd = liveBoardTimer.activeTime - timeModulo
            val minutesToActiveEnd = (timeToActiveEnd / 60)
            val secondsToActiveEnd = (timeToActiveEnd % 60)
            // Example: with initial 10, active 30 and rest 15, elapsed 20 gives timeModulo 30 and
            // no time left, so the bell rings. Elapsed 17 leaves 3 seconds, so it beeps.
            if (minutesToActiveEnd == 0L && secondsToActiveEnd == 0L || (timeModulo == 0L && elapsedSeconds > 0)) {
                soundType = VoiceSeviceData.SoundType.REMOTE_TIMER_BELL
            } else if (minutesToActiveEnd == 0L && secondsToActiveEnd > 0 && secondsToActiveEnd <= 5) {
                soundType = VoiceSeviceData.SoundType.REMOTE_TIMER_BEEP
            }
            Triple(minutesToActiveEnd, secondsToActiveEnd, timeToActiveEnd)
        } else {
            // Seconds left until the whole cycle ends. For example, timeModulo 35 with active 30
            // and rest 15 leaves 10.
            val timeToRestEnd = liveBoardTimer.restTime - timeModulo + liveBoardTimer.activeTime
            val minutesToActiveEnd = (timeToRestEnd / 60)
            val secondsToActiveEnd = (timeToRestEnd % 60)
            if (minutesToActiveEnd == 0L && secondsToActiveEnd == 0L || (timeModulo == liveBoardTimer.activeTime.toLong())) {
                soundType = VoiceSeviceData.SoundType.REMOTE_TIMER_BELL
            } else if (minutesToActiveEnd == 0L && secondsToActiveEnd > 0 && secondsToActiveEnd <= 5) {
                soundType = VoiceSeviceData.SoundType.REMOTE_TIMER_BEEP
            }
            Triple(minutesToActiveEnd, secondsToActiveEnd, timeToRestEnd)
        }
        // Shows whole minutes, then passes the total remaining seconds to secondsInMinuteText.
        return Pair("$minutes${":"}${time.toInt().secondsInMinuteText}", soundType)
    }
}
