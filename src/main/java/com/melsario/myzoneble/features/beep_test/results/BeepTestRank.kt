/*
 * Lists rating bands from worst to best, each pairing a label string resource with a display
 * colour resource.
 */
package com.melsario.myzoneble.features.beep_test.results

import com.melsario.myzoneble.R

enum class BeepTestRank(val textRes: Int, val colorRes: Int) {
    POOR(R.string.poor, R.color.beep_test_poor),
    BELOW_AVERAGE(R.string.below_average, R.color.beep_test_below_average),
    AVERAGE(R.string.average, R.color.beep_test_average),
    ABOVE_AVERAGE(R.string.above_average, R.color.beep_test_above_average),
    EXCELLENT(R.string.excellent, R.color.beep_test_excellent)
}
