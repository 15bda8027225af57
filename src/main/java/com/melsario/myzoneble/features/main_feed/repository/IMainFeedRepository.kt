/*
 * Declares the feed repository contract, where every read returns its moves and food shots wrapped
 * in a MainFeedData for a tag. Paging works either from a boundary move (newest or oldest) or from
 * a list of user guids. Reads and deleteMyCachedMove are RxJava Singles and deleteOldData is a
 * Completable, while the other mutations are synchronous and return nothing.
 */
package com.melsario.myzoneble.features.main_feed.repository

import com.melsario.myzoneble.features.main_feed.db.FeedFoodShot
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2
import io.reactivex.Completable
import io.reactivex.Single

interface IMainFeedRepository {
    fun initialize(token: String)
    fun getCachedData(myUserGuid: String, tag: MainFeedTag2): Single<MainFeedData>
    /**
     * currentNewest may be null, which is the case where there is no newest move to page after.
     */
    fun getRecentMoves(myUserGuid: String, token: String, tag: MainFeedTag2, currentNewest: FeedMove?): Single<MainFeedData>
    fun getOlderMoves(myUserGuid: String, token: String, currentOldest: FeedMove, tag: MainFeedTag2): Single<MainFeedData>
    /**
     * Moves of the given users, newest first; the network is always asked and nothing is cached.
     */
    fun getMoves(guids: List<String>): Single<MainFeedData>
    /**
     * This overload pages by a user list and an Int bound instead of by a boundary move.
     */
    fun getOlderMoves(guids: List<String>, before: Int): Single<MainFeedData>
    fun deleteAllData()
    fun deleteMyCachedMove(moveGuid: String): Single<Boolean>
    fun deleteCachedMove(moveGuid: String)
    fun updateMove(feedMove: FeedMove)
    fun updateFoodShot(feedFoodShot: FeedFoodShot)
    fun deleteOldData(): Completable
    fun deleteFoodShot(feedFoodShot: FeedFoodShot)
}
