/*
 * Sorts LeaderboardIndividual items by sort from high to low, with null sort values placed last.
 * Any other item type makes the cast throw.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.LeaderboardIndividual
import kotlin.comparisons.compareValues

class IndividualLeaderboardSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as LeaderboardIndividual).sort, (o1 as LeaderboardIndividual).sort)
}
