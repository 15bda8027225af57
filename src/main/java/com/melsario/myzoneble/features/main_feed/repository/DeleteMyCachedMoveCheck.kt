/*
 * Gates a server fetch of the user's latest move on the incoming flag; false emits false at once
 * without any request.
 */
package com.melsario.myzoneble.features.main_feed.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class DeleteMyCachedMoveCheck(val repository: MainFeedRepository) : Function<Boolean, SingleSource<out Boolean>> {
    override fun apply(it: Boolean) =
        if (it) {
            // The fetched move is converted and then replaced by true; a request failure arrives
            // as an error, not false.
            repository
                .mainFeedRetrofitService
                .getLatestMove(repository.userDetailsProvider.token)
                .map(LatestMoveToFeedMove(this))
                .map(AlwaysTrueMove)
        } else {
            Single.just(false)
        }
}
