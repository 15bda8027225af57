/*
 * Wraps a single CurrentStatsValues held as weekCurrentStatsValues.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats

import com.melsario.myzoneble.Fragments.FragmentMyStats.CurrentStatsValues

data class MzMotionStats(
    val weekCurrentStatsValues: CurrentStatsValues
)
