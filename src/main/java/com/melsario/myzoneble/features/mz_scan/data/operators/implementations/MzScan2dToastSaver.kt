/*
 * Records that the 2D toast was shown for this token, under the key that MzScan2dToastChecker
 * reads.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class MzScan2dToastSaver(private val sharedPreferencesUtil: SharedPreferencesUtil) {
    fun markAsSeen(token: String) {
        sharedPreferencesUtil.putBoolean("${token}toast_2d_shown", true)
    }
}
