/*
 * Contract for remote stats loads by token: all data, one month's StatsDate map, or day-level
 * MyStatsData.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

import io.reactivex.Single

import java.util.HashMap

interface MyStatsNetwork {
    fun getMyStatsData(token: String): Single<MyStatsData>
    fun getMyStatsData(token: String, year: Int, month: Int): Single<HashMap<StatsDate, Stats>>
    fun getMyStatsData(token: String, year: Int, month: Int, day: Int): Single<MyStatsData>
}
