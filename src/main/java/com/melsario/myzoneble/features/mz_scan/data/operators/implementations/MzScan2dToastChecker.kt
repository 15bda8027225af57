/*
 * Reports whether the 2D toast was already shown for this token. It reads the same key that
 * MzScan2dToastSaver writes and returns false when the key is unset.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class MzScan2dToastChecker(private val sharPrefUtil: SharedPreferencesUtil) {
    fun wasToastShown(token: String): Boolean {
        return sharPrefUtil.getBoolean2("${token}toast_2d_shown", false)
    }
}
