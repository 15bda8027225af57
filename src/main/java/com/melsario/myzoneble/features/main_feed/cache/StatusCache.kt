/*
 * Keeps each user's status figures in shared preferences, one int per field, under a key made of a
 * field prefix followed by the user guid.
 */
package com.melsario.myzoneble.features.main_feed.cache

import android.content.Context

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.main_feed.repository.StatusData

import io.reactivex.Single

class StatusCache(private val context: Context) : IStatusCache {

    override fun insert(status: StatusData, userGuid: String) {
        SharedPreferencesUtil.putInt(context, LIFETIME_MEPS_KEY + userGuid, status.lifetimeMeps)
        SharedPreferencesUtil.putInt(context, MONTH_MEPS_KEY + userGuid, status.monthMeps)
        SharedPreferencesUtil.putInt(context, STATUS_MONTHS_KEY + userGuid, status.statusMonths)
    }

    override fun getStatus(userGuid: String): Single<StatusData> {
        // Any field never stored reads back as -1, so a user with no insert yields StatusData(-1,
        // -1, -1); preferences are read when getStatus is called, not when the Single is
        // subscribed.
        val statusData = StatusData(
            SharedPreferencesUtil.getInt(context, LIFETIME_MEPS_KEY + userGuid, -1),
            SharedPreferencesUtil.getInt(context, MONTH_MEPS_KEY + userGuid, -1),
            SharedPreferencesUtil.getInt(context, STATUS_MONTHS_KEY + userGuid, -1)
        )
        return Single.just(statusData)
    }

    companion object {

        /**
         * These are prefixes only: user guid "abc" gives the key "lifetime_meps_abc".
         */
        private const val LIFETIME_MEPS_KEY = "lifetime_meps_"
        private const val MONTH_MEPS_KEY = "month_meps_"
        private const val STATUS_MONTHS_KEY = "status_months_"
    }

}
