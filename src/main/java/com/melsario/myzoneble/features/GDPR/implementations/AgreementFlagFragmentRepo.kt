/*
 * Records acceptance for a token by passing false to the injected saver, so the stored flag no
 * longer asks for agreement.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagFragmentRepo
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver

class AgreementFlagFragmentRepo(
    private val saver: IAgreementFlagLocalSaver
) : IAgreementFlagFragmentRepo {
    override fun accept(token: String) {
        saver.saveAgreementFlag(token, false)
    }
}
