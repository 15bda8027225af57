/*
 * Keeps each month's stats map in memory under a (year, month) pair. A second put for the same
 * pair replaces the earlier map. getStatsData returns null until that month has been put.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.cache

import com.melsario.myzoneble.features.combineduserdata.mystats.repository.Stats
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate

import java.util.HashMap

class MyStatsCache : IMyStatsCache {
    private val cachedData = hashMapOf<Pair<Int, Int>, HashMap<StatsDate, Stats>>()

    override fun put(year: Int, monthOfYear: Int, monthData: HashMap<StatsDate, Stats>) {
        cachedData[Pair(year, monthOfYear)] = monthData
    }

    override fun getStatsData(year: Int, monthOfYear: Int): HashMap<StatsDate, Stats>? {
        return cachedData[Pair(year, monthOfYear)]
    }
}
