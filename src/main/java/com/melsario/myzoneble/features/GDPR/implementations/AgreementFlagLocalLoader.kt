/*
 * Reads the per-token flag from the same "agreement_needed" plus token key the saver writes, and
 * gives false when nothing is stored.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader

class AgreementFlagLocalLoader(
    private val sharedPref : SharedPreferencesUtil
) : IAgreementFlagLocalLoader {
    override fun loadAgreementFlag(token: String): Boolean = sharedPref.getBoolean2("agreement_needed$token", false)
}
