/*
 * Loads a user's status data as a Single, given a token and user guid.
 */
package com.melsario.myzoneble.features.status

import com.melsario.myzoneble.features.main_feed.repository.StatusData
import io.reactivex.Single

interface IStatusRepository {
    fun getStatus(token: String, userGuid: String): Single<StatusData>
}
