/*
 * Rates a beep test by estimating VO2 max from the speed at the level reached. It then turns the
 * calculator's value rating into one of five bands.
 */
package com.melsario.myzoneble.features.beep_test.results

import com.melsario.myzoneble.features.beep_test.runner.BeepTestCreator
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTestDerivedMetricsCalculator

class BeepTestRatingCalculator(
        private val vO2MaxTestDerivedMetricsCalculator: VO2MaxTestDerivedMetricsCalculator
) : IBeepTestRatingCalculator {

    override fun getRating(maxLevel: Int): BeepTestRank {
        return vO2MaxTestDerivedMetricsCalculator.calculateValueRating(getVo2Max(maxLevel)).let {
            // Bands are 20 wide with inclusive upper edges: a rating of 20 is POOR, 55 is AVERAGE,
            // and anything above 80 is EXCELLENT.
            when {
                it <= 20 -> BeepTestRank.POOR
                it <= 40 -> BeepTestRank.BELOW_AVERAGE
                it <= 60 -> BeepTestRank.AVERAGE
                it <= 80 -> BeepTestRank.ABOVE_AVERAGE
                else -> BeepTestRank.EXCELLENT
            }
        }
    }

    private fun getVo2Max(maxLevel: Int) =
            (BeepTestCreator.getSpeed(maxLevel) * 6.55) - 35.8

}
