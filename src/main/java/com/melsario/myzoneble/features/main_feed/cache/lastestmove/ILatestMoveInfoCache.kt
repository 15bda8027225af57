/*
 * Contract for storing and reading one latest-move record per user.
 */
package com.melsario.myzoneble.features.main_feed.cache.lastestmove

interface ILatestMoveInfoCache {
    fun insert(userGuid: String, latestMoveInfo: LatestMoveInfo)
    fun getLatestMoveInfo(userGuid: String): LatestMoveInfo
}
