/*
 * Maps the highest level reached in a beep test to a rank.
 */
package com.melsario.myzoneble.features.beep_test.results

interface IBeepTestRatingCalculator {
    fun getRating(maxLevel: Int): BeepTestRank
}
