package com.melsario.myzoneble.Utils

import android.content.Context
import com.melsario.myzoneble.R

/**
 * The hours part is left out below 60 minutes. For example, 125 gives "2", hour_short, " 5",
 * min_short. Minutes are not zero-padded.
 */
fun getTimeDisplayHoursMinutes(context: Context, minutes: Int): String {
    val hours = minutes / 60
    val remainingMinutes = minutes % 60
    return if (hours == 0)
        "$remainingMinutes${context.getString(R.string.min_short)}"
    else
        "$hours${context.getString(R.string.hour_short)} $remainingMinutes${context.getString(R.string.min_short)}"
}

/**
 * The seconds past the full minute, two digits, e.g. 125.secondsInMinuteText is "05".
 */
val Int.secondsInMinuteText: String
    get() = getSecondsInMinuteText(this)

/**
 * Minutes and seconds, two digits each, e.g. 125 gives "02:05".
 */
fun getMinuteSecondsText(seconds: Int): String = "${getMinutesText(seconds)}:${getSecondsInMinuteText(seconds)}"
