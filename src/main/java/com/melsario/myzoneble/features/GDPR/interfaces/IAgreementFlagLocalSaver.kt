/*
 * Contract for storing an agreement flag against a token.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

interface IAgreementFlagLocalSaver {

    fun saveAgreementFlag(token: String, flag: Boolean)
}
