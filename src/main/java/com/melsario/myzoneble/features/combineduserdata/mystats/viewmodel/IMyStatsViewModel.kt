/*
 * Declares what a stats screen needs from its view model: a stream of stats with the selection
 * they belong to, an error stream, getters and setters for the selected stat and date types, a
 * selected date index, and calls that reload stats.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.viewmodel

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.combineduserdata.mystats.DateType
import com.melsario.myzoneble.features.combineduserdata.mystats.SelectedData
import com.melsario.myzoneble.features.combineduserdata.mystats.Stat
import com.melsario.myzoneble.features.combineduserdata.mystats.StatType
import com.melsario.myzoneble.features.combineduserdata.mystats.repository.StatsDate

interface  IMyStatsViewModel {

    /**
     * Each value pairs a Stat with the SelectedData it was loaded for.
     */
    val myStatsLiveData : LiveData<Pair<SelectedData, Stat>>

    val errorLiveData : LiveData<String>

    fun getSelectedStatType(): StatType
    fun setSelectedStatType(value: StatType)
    fun getSelectedDateType(): DateType
    fun setSelectedDateType(value: DateType)

    fun setSelectedDateIndex(index: Int)

    fun refresh()
    /**
     * This call and getPreviousMonthsMyStats take a StatsDate as the reference point for stepping
     * to an adjacent month.
     */
    fun getNextMonthsMyStats(statsDate: StatsDate)
    fun getPreviousMonthsMyStats(statsDate: StatsDate)
    fun getMyStats(year: Int, month: Int, day: Int, dayOfWeek: Int)
}
