/*
 * Keeps the sign-up facility code in shared preferences through SharedPreferencesUtil, under the
 * SharedPreferencesKeys.SIGN_UP.FACILITY_CODE key.
 */
package com.melsario.myzoneble.Activities.registration.repository

import android.content.Context

import com.melsario.myzoneble.Staticts.SharedPreferencesKeys
import com.melsario.myzoneble.Utils.SharedPreferencesUtil

class RegistrationCache(private val context: Context) : IRegistrationCache {

    /**
     * A stored empty string counts as no code, just like an absent one, because getFacilityCode
     * maps a null lookup to empty.
     */
    override fun hasFacilityCode(): Boolean = getFacilityCode().isNotEmpty()

    override fun getFacilityCode(): String =
        SharedPreferencesUtil.getString(context, SharedPreferencesKeys.SIGN_UP.FACILITY_CODE) ?: ""

    override fun saveFacilityCode(facilityCode: String) {
        SharedPreferencesUtil.putString(context, SharedPreferencesKeys.SIGN_UP.FACILITY_CODE, facilityCode)
    }
}
