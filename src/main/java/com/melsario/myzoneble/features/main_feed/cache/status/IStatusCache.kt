/*
 * Contract for caching a user's status figures, returning them wrapped in a Single.
 */
package com.melsario.myzoneble.features.main_feed.cache.status

import com.melsario.myzoneble.features.main_feed.repository.StatusData

import io.reactivex.Single

interface IStatusCache {
    fun insert(status : StatusData, userGuid: String)
    fun getStatus(userGuid: String): Single<StatusData>
}
