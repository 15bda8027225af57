/*
 * String live data seeded once, in init, from the TokenHolder token, or an empty string when that
 * token is null.
 */
package com.melsario.myzoneble.features.mz_scan.live_data

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Utils.LoggableLiveData

class MZScanTokenLiveData : LoggableLiveData<String>() {
    init {
        val token = TokenHolder.getInstance().token ?: ""
        value = token
    }
}
