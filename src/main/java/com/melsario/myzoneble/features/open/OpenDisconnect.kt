/*
 * Ends a session after a three-minute disconnect. disconnected starts a timer, and connected
 * cancels it and clears the expiry flag. finished fires once the timer has expired and the app is
 * in the background, in either order.
 */
package com.melsario.myzoneble.features.open

import android.os.CountDownTimer

object OpenDisconnect {
    var finished: (() -> Unit)? = null

    var appInBackground = false
        set(value) {
            // The timer already expired while in the foreground, so moving to the background ends
            // the session at once.
            if (value && disconnectTimerExpired) {
                finished?.invoke()
            }

            field = value
        }

    private const val THREE_MINUTES = 3 * 60 * 1000L
    private var disconnectTimerExpired = false

    private val disconnectionTimer =
        object: CountDownTimer(THREE_MINUTES, THREE_MINUTES) {
            override fun onTick(tick: Long) {}

            override fun onFinish() {
                disconnectTimerExpired = true

                if (appInBackground) {
                    finished?.invoke()
                }
            }
        }

    fun connected() {
        disconnectionTimer.cancel()
        disconnectTimerExpired = false
    }

    fun disconnected() {
        disconnectionTimer.start()
    }
}
