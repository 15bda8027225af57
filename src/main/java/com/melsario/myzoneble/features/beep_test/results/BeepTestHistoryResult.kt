/*
 * Holds one past test's level, shuttle and formatted start date.
 */
package com.melsario.myzoneble.features.beep_test.results

data class BeepTestHistoryResult(
        val level: Int,
        val shuttle: Int,
		val date: String
)
