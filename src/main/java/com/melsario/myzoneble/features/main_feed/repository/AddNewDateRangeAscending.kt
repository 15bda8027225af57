/*
 * Orders DateRange values by end, smallest first, using the natural ordering that compareValues
 * applies.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.DateRange

import java.util.Comparator

import kotlin.comparisons.compareValues

class AddNewDateRangeAscending : Comparator<DateRange> {
    override fun compare(o1: DateRange, o2: DateRange) =
        compareValues(o1.end, o2.end)
}
