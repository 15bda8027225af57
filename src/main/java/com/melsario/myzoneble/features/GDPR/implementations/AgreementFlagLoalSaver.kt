/*
 * Stores the agreement flag in shared preferences under "agreement_needed" followed by the token,
 * so each token keeps its own value.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver

class AgreementFlagLoalSaver(
    private val sharPreUtil: SharedPreferencesUtil
) : IAgreementFlagLocalSaver {
    override fun saveAgreementFlag(token: String, flag: Boolean) {
        sharPreUtil.putBoolean("agreement_needed$token", flag)
    }
}
