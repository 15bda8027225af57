/*
 * Pairs day-keyed and month-keyed Int motion values, both keyed by StatsDate.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

import java.util.HashMap

data class MyStatsMotionData(
    val days: HashMap<StatsDate, Int>,
    val months: HashMap<StatsDate, Int>
)
