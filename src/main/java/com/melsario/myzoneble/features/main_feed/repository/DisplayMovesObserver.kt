/*
 * Logs each received move at verbose level under the friend_move tag, with user name, title, start
 * and last update formatted for the UTC zone.
 */
package com.melsario.myzoneble.features.main_feed.repository

import android.util.Log

import com.melsario.myzoneble.features.main_feed.db.FeedMove

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.joda.time.DateTimeZone

class DisplayMovesObserver : SingleObserver<List<FeedMove>> {

    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: List<FeedMove>) {
        for(i in t) {
            Log.v("friend_move",
                "${i.userName}  ${i.title} start: ${i.dateTime} updated: ${i.lastUpdated.getDateTimeDisplay(DateTimeZone.UTC)}")
        }
    }
    /**
     * Errors and the subscription are ignored, so a failed load logs nothing.
     */
    override fun onError(e: Throwable) {}

}
