/*
 * Contract for a store of each month's StatsDate-to-Stats map, keyed by year and month, that
 * returns null for a month that was never stored.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.cache

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.Stats
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate

import java.util.HashMap

interface IMyStatsCache {
    fun getStatsData(year: Int, monthOfYear: Int): HashMap<StatsDate, Stats>?
    fun put(year: Int, monthOfYear: Int, monthData: HashMap<StatsDate, Stats>)
}
