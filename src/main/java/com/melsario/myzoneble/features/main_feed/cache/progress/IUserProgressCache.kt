/*
 * Contract for storing a user's monthly meps with a last-updated value and reading that progress
 * back as a Single.
 */
package com.melsario.myzoneble.features.main_feed.cache.progress

import com.melsario.myzoneble.features.main_feed.repository.progress.UserProgressData

import io.reactivex.Single

interface IUserProgressCache {

    fun insert(userGuid: String, monthlyMeps: Int, lastUpdated: Int)
    fun getUserProgress(userGuid: String): Single<UserProgressData>
}
