/*
 * Orders DateRange values by start, largest first, because the arguments go to compareValues in
 * swapped order.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.DateRange

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddNewDateRangeDescending : Comparator<DateRange> {
    override fun compare(o1: DateRange, o2: DateRange) =
        compareValues(o2.start, o1.start)
}
