/*
 * Maps the headline response into StatusData, treating each missing part as 0. The third field is
 * rankMonths plus plusMonths. The cache is written only after a successful map, and any upstream
 * error, including one from the cache insert, switches to the cached status for the same user
 * guid.
 */
package com.melsario.myzoneble.features.status

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.features.main_feed.cache.status.IStatusCache
import com.melsario.myzoneble.features.main_feed.repository.StatusData
import io.reactivex.Single

/**
 * Downloads the headline status and keeps it in the cache; when the download fails the cached
 * status is given instead.
 */
class StatusRepository(
    private val mainFeedRetrofitServiceImpl: MainFeedRetrofitServiceImpl,
    private val statusCache: IStatusCache
) : IStatusRepository {

    override fun getStatus(token: String, userGuid: String): Single<StatusData> =
        mainFeedRetrofitServiceImpl.getHeadlineStatus(token)
            .map { status ->
                val rankMonths = status.ranking?.rank ?: 0
                val plusMonths = status.ranking?.plus ?: 0
                // For example, rank 5 and plus 2 give 7, 5 and 2 as the last three arguments.
                StatusData(status.headline?.all ?: 0, status.headline?.monthMEP ?: 0, rankMonths + plusMonths, rankMonths, plusMonths)
            }
            .doOnSuccess { statusCache.insert(it, userGuid) }
            .onErrorResumeNext { statusCache.getStatus(userGuid) }
}
