/*
 * Fetches stats through the network source and caches each month's StatsDate map on success, so a
 * later month request for the same year and month can skip the network.
 */
package com.melsario.myzoneble.features.combineduserdata.mystats.repository

import com.melsario.myzoneble.features.combineduserdata.mystats.cache.IMyStatsCache

import io.reactivex.Single

import java.util.HashMap

class MyStatsRepository(
    private val myStatsNetwork: MyStatsNetwork,
    private val cache: IMyStatsCache
) : IMyStatsRepository {

    override fun getMyStatsData(
        token: String,
        year: Int,
        month: Int,
        day: Int
    ): Single<MyStatsData> {
        // Always goes to the network. On success the returned days replace the cached map for that
        // year and month.
        return myStatsNetwork.getMyStatsData(token, year, month, day).doOnSuccess {
            cache.put(year, month, it.days)
        }
    }

    override fun getMyStatsData(
        token: String,
        year: Int,
        month: Int
    ): Single<HashMap<StatsDate, Stats>> {
        // A cache hit returns at once. On a miss the network Single runs, and only a successful
        // result is cached.
        return cache.getStatsData(year, month)?.let {
            Single.just(it)
        } ?: myStatsNetwork.getMyStatsData(token, year, month).doOnSuccess {
            cache.put(year, month, it)
        }
    }

}
