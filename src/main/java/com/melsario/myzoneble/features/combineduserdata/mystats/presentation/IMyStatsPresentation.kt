/*
 * Contract for loading stats either for a year and month or for a single day. Each call gives a
 * Single of a map from a (DateType, StatType) pair to one Stat.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.presentation

import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.Stat
import com.melsario.myzoneble.features.combineduserdata.mystats.StatType

import io.reactivex.Single

import java.util.HashMap

interface IMyStatsPresentation {
    fun getMyStats(year: Int, month: Int): Single<HashMap<Pair<DateType, StatType>, Stat>>
    fun getMyStats(year: Int, month: Int, day: Int): Single<HashMap<Pair<DateType, StatType>, Stat>>
}
