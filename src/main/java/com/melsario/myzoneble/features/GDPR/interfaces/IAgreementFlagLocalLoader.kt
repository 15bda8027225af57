/*
 * Contract for reading a stored agreement flag for a token.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

interface IAgreementFlagLocalLoader {

    fun loadAgreementFlag(token: String): Boolean
}
