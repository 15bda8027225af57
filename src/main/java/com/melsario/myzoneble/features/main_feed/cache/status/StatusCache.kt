/*
 * Keeps a user's status counts in shared preferences, with one integer key per count, each
 * suffixed with the user guid. insert writes four values. getStatus reads them back and adds a
 * fifth, derived value. Every read happens when getStatus is called, not when the returned Single
 * is subscribed.
 */
package com.melsario.myzoneble.features.main_feed.cache.status

import android.content.Context

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.main_feed.repository.StatusData

import io.reactivex.Single

class StatusCache(
    private val context: Context
) : IStatusCache {

    override fun insert(status: StatusData, userGuid: String) {
        SharedPreferencesUtil.putInt(context, "lifetime_meps_$userGuid", status.lifetimeMeps)
        SharedPreferencesUtil.putInt(context, "month_meps_$userGuid", status.monthMeps)
        SharedPreferencesUtil.putInt(context, "rank_months_$userGuid", status.rankMonths)
        SharedPreferencesUtil.putInt(context, "plus_months_$userGuid", status.plusMonths)
    }

    override fun getStatus(userGuid: String): Single<StatusData> {
        // Both month counts are read up front so they can be summed and also passed on unchanged.
        val rankMonths = SharedPreferencesUtil.getInt(context, "rank_months_$userGuid", -1)
        val plusMonths = SharedPreferencesUtil.getInt(context, "plus_months_$userGuid", -1)
        return Single.just(
            StatusData(
                SharedPreferencesUtil.getInt(context, "lifetime_meps_$userGuid", -1),
                SharedPreferencesUtil.getInt(context, "month_meps_$userGuid", -1),
                rankMonths + plusMonths,
                rankMonths,
                plusMonths
            )
        )
    }
}
