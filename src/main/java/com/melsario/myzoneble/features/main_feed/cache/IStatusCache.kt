/*
 * Contract for saving a user's status figures and reading them back as a Single.
 */
package com.melsario.myzoneble.features.main_feed.cache

import com.melsario.myzoneble.features.main_feed.repository.StatusData

import io.reactivex.Single

interface IStatusCache {

    fun insert(status: StatusData, userGuid: String)

    fun getStatus(userGuid: String): Single<StatusData>
}
