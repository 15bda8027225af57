/*
 * Contract for fetching stats with a token, either as one month's StatsDate map or as day-level
 * MyStatsData.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

import io.reactivex.Single

import java.util.HashMap

interface IMyStatsRepository {
    fun getMyStatsData(token: String, year: Int, month: Int): Single<HashMap<StatsDate, Stats>>
    fun getMyStatsData(token: String, year: Int, month: Int, day: Int): Single<MyStatsData>
}
