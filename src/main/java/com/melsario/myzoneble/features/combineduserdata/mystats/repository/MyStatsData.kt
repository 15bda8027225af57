/*
 * Pairs a day-keyed Stats map with a month-keyed Stats map.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

import java.util.HashMap

data class MyStatsData(
    val days: HashMap<StatsDate, Stats>,
    val months: HashMap<StatsDate, Stats>
)
