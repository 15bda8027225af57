/*
 * The mode the sound button shows: sound or mute.
 */
package com.melsario.myzoneble.features.booking.ondemand

enum class SoundButtonState {
    SOUND, MUTE
}
