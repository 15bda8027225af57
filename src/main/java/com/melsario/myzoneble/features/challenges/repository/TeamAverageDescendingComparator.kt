/*
 * Sorts Team items by average from high to low, with a null team or null average counting as 0.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.Team
import kotlin.comparisons.compareValues

class TeamAverageDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1Average = (o2 as Team?)?.average ?: 0
        val o2Average = (o1 as Team?)?.average ?: 0
        return compareValues(o1Average, o2Average)
    }
}
