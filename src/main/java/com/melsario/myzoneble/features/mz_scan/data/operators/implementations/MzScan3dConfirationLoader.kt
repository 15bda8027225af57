/*
 * Reports whether the user agreed to 3D data for this token. An unset key counts as not agreed.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScan3dConfirationLoader

class MzScan3dConfirationLoader(private val sharedPreferencesUtil: SharedPreferencesUtil): IMzScan3dConfirationLoader {

    override fun didAgree(token: String): Boolean {
        // Built as prefix plus token, the reverse of the toast keys. It must match
        // MzScan3dConfirationSaver.
        val key = "data_3d_confirmed$token"
        return sharedPreferencesUtil.getBoolean2(key, false)
    }

}
