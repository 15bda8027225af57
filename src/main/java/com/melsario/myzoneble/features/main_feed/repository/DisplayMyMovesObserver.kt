/*
 * Logs each received move at verbose level under the my_move tag, with title, dateTime, start and
 * the raw lastUpdated value.
 */
package com.melsario.myzoneble.features.main_feed.repository

import android.util.Log

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class DisplayMyMovesObserver : SingleObserver<List<FeedMove>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(t: List<FeedMove>) {
        for(i in t) {
            Log.v("my_move",
                "${i.title}  ${i.dateTime}  ${i.start}  ${i.lastUpdated}")
        }
    }

    /**
     * Errors are swallowed, so a failed query produces no output.
     */
    override fun onError(e: Throwable) {}

}
