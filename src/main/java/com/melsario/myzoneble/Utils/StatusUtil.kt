/*
 * Percent of the current month reached by day, e.g. day 15 of 30 gives 50.
 */
package com.melsario.myzoneble.Utils

import org.joda.time.DateTime

fun monthCompletePercentage(): Float {
    val now = DateTime.now()
    return now.dayOfMonth.toFloat() / now.dayOfMonth().maximumValue * 100
}
