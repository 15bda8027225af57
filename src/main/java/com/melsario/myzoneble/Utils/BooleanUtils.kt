/*
 * Maps a nullable Boolean to a View visibility constant, where null counts as false.
 */
package com.melsario.myzoneble.Utils

import android.view.View

fun boolToVisibileOrGone(b: Boolean?) = when(b) {
    true -> View.VISIBLE
    else -> View.GONE
}

fun boolToVisibileOrInvisible(b: Boolean?) = when(b) {
    true -> View.VISIBLE
    else -> View.INVISIBLE
}
