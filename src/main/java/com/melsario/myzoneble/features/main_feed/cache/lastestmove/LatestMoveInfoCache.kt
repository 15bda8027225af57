/*
 * Stores one latest-move record per user in shared preferences. Each field goes under its own key,
 * built from a prefix and the user guid. A write only goes through when it is at least as recent
 * as the stored record. Reads rebuild the record from the two keys and fall back to fixed negative
 * defaults.
 */
package com.melsario.myzoneble.features.main_feed.cache.lastestmove

import android.content.Context

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class LatestMoveInfoCache(
    private val context: Context
) : ILatestMoveInfoCache {

    /**
     * Reads the stored start first. With nothing stored, that start is -1, so any start of -1 or
     * more is written. If 1000 is stored, 999 is ignored, while 1000 overwrites both the start and
     * the duration.
     */
    override fun insert(userGuid: String, latestMoveInfo: LatestMoveInfo) {
        val currentInfo = getLatestMoveInfo(userGuid)
        if (latestMoveInfo.startTimeTimestamp >= currentInfo.startTimeTimestamp) {
            SharedPreferencesUtil.putInt(context, getKey("latest_move_start", userGuid), latestMoveInfo.startTimeTimestamp)
            SharedPreferencesUtil.putInt(context, getKey("latest_move_duration", userGuid), latestMoveInfo.durationMinutes)
        }
    }

    /**
     * An unsaved user reads back as start -1 and duration -10.
     */
    override fun getLatestMoveInfo(userGuid: String): LatestMoveInfo {
        return LatestMoveInfo(
            SharedPreferencesUtil.getInt(context, getKey("latest_move_start", userGuid), -1),
            SharedPreferencesUtil.getInt(context, getKey("latest_move_duration", userGuid), -10)
        )
    }

    /**
     * For example, prefix "latest_move_start" and guid "abc" give "latest_move_start_abc".
     */
    private fun getKey(prefix: String, userGuid: String): String {
        return "${prefix}_$userGuid"
    }
}
