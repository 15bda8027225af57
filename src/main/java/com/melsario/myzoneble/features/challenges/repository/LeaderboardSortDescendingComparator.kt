/*
 * Sorts LeaderboardIndividual items by sort from high to low, and a null sort counts as 0.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.LeaderboardIndividual
import kotlin.comparisons.compareValues

class LeaderboardSortDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped here. For sorts 3 and 7, compareValues(7, 3) is positive, so 7
        // comes first.
        val o1Score = (o2 as LeaderboardIndividual).sort ?: 0L
        val o2Score = (o1 as LeaderboardIndividual).sort ?: 0L
        return compareValues(o1Score, o2Score)
    }
}
