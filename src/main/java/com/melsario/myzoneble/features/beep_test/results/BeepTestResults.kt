/*
 * Bundles the latest test's level, shuttle, effort graph and rank with the dated history.
 */
package com.melsario.myzoneble.features.beep_test.results

data class BeepTestResults(
        val level: Int,
        val shuttle: Int,
        val graph: List<Int>,
        val beepTestRank: BeepTestRank,
        val history: List<BeepTestHistoryResult>
)
