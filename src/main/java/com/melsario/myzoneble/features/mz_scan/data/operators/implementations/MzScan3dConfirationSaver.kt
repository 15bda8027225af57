/*
 * Saves a token's 3D data agreement as true. Nothing here ever clears it back to false.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationSaver

class MzScan3dConfirationSaver(private val sharedPreferencesUtil: SharedPreferencesUtil): IMzScan3dConfirationSaver {

    override fun agreed(token: String) {
        // Must match the key MzScan3dConfirationLoader reads, or agreement is never seen.
        val key = "data_3d_confirmed$token"
        sharedPreferencesUtil.putBoolean(key, true)
    }

}
