/*
 * Records that the 3D toast was shown for this token, under the key MzScan3dToastChecker reads.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class MzScan3dToastSaver(private val sharedPreferencesUtil: SharedPreferencesUtil) {
    fun markAsSeen(token: String) {
        sharedPreferencesUtil.putBoolean("${token}toast_3d_shown", true)
    }
}
