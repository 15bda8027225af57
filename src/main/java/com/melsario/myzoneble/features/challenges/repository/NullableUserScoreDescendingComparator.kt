/*
 * Sorts User items by score, converted to Int, from high to low. A null user or score stays null
 * and goes last.
 */
package com.melsario.myzoneble.features.challenges.repository

import com.melsario.myzoneble.Retrofit.challenges.User
import kotlin.comparisons.compareValues

class NullableUserScoreDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val o1Score = (o2 as User?)?.score?.toInt()
        val o2Score = (o1 as User?)?.score?.toInt()
        return compareValues(o1Score, o2Score)
    }
}
