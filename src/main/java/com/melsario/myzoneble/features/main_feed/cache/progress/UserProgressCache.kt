/*
 * Converts between the Room progress entity and UserProgressData: insert writes straight through
 * the DAO, and reads map the DAO's Single into the repository type.
 */
package com.melsario.myzoneble.features.main_feed.cache.progress

import com.example.cache.user_progress.UserProgressEntity
import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgressData

import io.reactivex.Single

class UserProgressCache(userProgressDatabaseProvider: UserProgressDatabaseProvider) :
    IUserProgressCache {

    /**
     * Reading this property triggers the provider's lazy database build, so constructing this
     * cache already opens the database.
     */
    private val userProgressDao = userProgressDatabaseProvider.userProgressDao

    override fun insert(userGuid: String, monthlyMeps: Int, lastUpdated: Int) {

        userProgressDao.insert(
            UserProgressEntity(
                userGuid,
                monthlyMeps,
                lastUpdated
            )
        )
    }

    override fun getUserProgress(userGuid: String): Single<UserProgressData> {
        return userProgressDao
            .getUserProgressSingle(userGuid)
            .map {
                UserProgressData(
                    it.userGuid,
                    it.monthlyMeps,
                    it.timestamp
                )
            }
            .onErrorReturn {
                // Any lookup error, such as no stored row, becomes zero meps and timestamp zero
                // instead of an error.
                UserProgressData(userGuid, 0, 0)
            }
    }
}
