/*
 * A two-state visibility value, used here for the playback controls stream.
 */
package com.melsario.myzoneble.features.booking.ondemand

enum class Visibility {
    VISIBLE, INVISIBLE
}
