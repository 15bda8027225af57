/*
 * Declares reading a user's progress asynchronously and recording new progress.
 */
package com.melsario.myzoneble.features.main_feed.repository.progress

import io.reactivex.Single

interface IUserProgressRepository {
    fun getUserProgress(userGuid: String): Single<UserProgress>

    fun addUserProgress(userProgress: UserProgress)
}
