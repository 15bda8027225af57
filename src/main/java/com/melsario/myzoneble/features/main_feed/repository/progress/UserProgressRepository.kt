/*
 * Serves user progress from a local cache and goes to the network only when the cached entry is
 * stale. A network result is stamped with the fetch time in epoch seconds and written back to the
 * cache. addUserProgress writes to the same cache with the same timestamp scale, so both paths
 * share one set of cache entries.
 */
package com.melsario.myzoneble.features.main_feed.repository.progress

import com.melsario.myzoneble.Retrofit.main_feed.MainFeedRetrofitServiceImpl
import com.melsario.myzoneble.features.main_feed.cache.progress.IUserProgressCache
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Single

class UserProgressRepository(private val userDetailsProvider: IUserDetailsProvider,
                             private val mainFeedRetrofitServiceImpl: MainFeedRetrofitServiceImpl,
                             private val userProgressCache: IUserProgressCache,
                             private val dateTimeProvider: DateTimeProvider) : IUserProgressRepository {

    override fun getUserProgress(userGuid: String): Single<UserProgress> {
        return userProgressCache
            .getUserProgress(userGuid)
            .flatMap {
                // cached progress stays valid for 600 seconds
                val cacheInvalidTime = it.timestamp + 600

                val currentTime = (dateTimeProvider.getDateTimeNow().millis / 1000)

                // Example: an entry with timestamp 1000 stays valid through second 1600, and at
                // 1601 the network is queried instead. A failing cache read fails the whole result
                // without any network call.
                if (cacheInvalidTime >= currentTime) {
                    Single.just(it)
                } else {
                    this.getNetworkUserProgress(userGuid)
                }
            }
            .map { UserProgress(it.userGuid, it.monthlyMeps) }
    }

    private fun getNetworkUserProgress(userGuid: String): Single<UserProgressData> {
        // The stamp is taken before the request is made, so the 600-second window counts from the
        // request, not from the response.
        val currentTime = (dateTimeProvider.getDateTimeNow().millis / 1000).toInt()
        val dateTimeNow = dateTimeProvider.getDateTimeNow()

        return mainFeedRetrofitServiceImpl
            .getUserMonthlyMeps(userDetailsProvider.getToken(), userGuid, dateTimeNow.year, dateTimeNow.monthOfYear)
            .map { UserProgressData(it.userGuid, it.monthlyMeps, currentTime) }
            .doOnSuccess { userProgressCache.insert(it.userGuid, it.monthlyMeps, it.timestamp) }
    }

    override fun addUserProgress(userProgress: UserProgress) {
        val currentTime = (dateTimeProvider.getDateTimeNow().millis / 1000).toInt()

        // Stamping with the current time makes this entry count as fresh for the next 600 seconds.
        userProgressCache.insert(userProgress.userGuid, userProgress.monthlyMeps, currentTime)
    }
}
