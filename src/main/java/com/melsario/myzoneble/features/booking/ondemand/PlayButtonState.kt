/*
 * The mode the play button shows: play or pause.
 */
package com.melsario.myzoneble.features.booking.ondemand

enum class PlayButtonState {
    PLAY, PAUSE
}
