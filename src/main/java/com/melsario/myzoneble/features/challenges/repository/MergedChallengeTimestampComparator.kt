/*
 * Sorts DisplayChallenge and DisplayGoal items by timestampStart from newest to oldest, and any
 * other item counts as 0.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.features.challenges.current.DisplayChallenge
import com.melsario.myzoneble.features.challenges.current.DisplayGoal
import kotlin.comparisons.compareValues

class MergedChallengeTimestampComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped, so for starts 100 and 200 the item starting at 200 comes
        // first.
        val o1Timestamp = if (o2 is DisplayChallenge) o2.timestampStart else if (o2 is DisplayGoal) o2.timestampStart else 0
        val o2Timestamp = if (o1 is DisplayChallenge) o1.timestampStart else if (o1 is DisplayGoal) o1.timestampStart else 0
        return compareValues(o1Timestamp, o2Timestamp)
    }
}
