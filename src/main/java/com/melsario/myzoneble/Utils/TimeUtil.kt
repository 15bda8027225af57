/*
 * Splits minute or second counts into whole parts, padding the text forms to at least two digits.
 */
package com.melsario.myzoneble.Utils

fun convertMinutesToHoursAndMinutes(minutes: Int): Pair<Int, Int> {
    val hours = minutes / 60
    val remainingMinutes = minutes % 60
    return Pair(hours, remainingMinutes)
}

fun getMinutesText(seconds: Int): String {
    val minutePart = seconds / 60
    // For 125 seconds this gives 2, shown as "02".
    return if ( minutePart < 10)  "0$minutePart"
    else "$minutePart"
}

fun getSecondsInMinuteText(seconds: Int): String {
    val minutePart: Int = seconds % 60
    return if (minutePart < 10) "0$minutePart"
    else "$minutePart"
}
