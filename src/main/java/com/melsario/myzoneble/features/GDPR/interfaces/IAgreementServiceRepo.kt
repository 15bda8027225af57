/*
 * Contract for requesting a token's agreement flag and reading its stored value.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

interface IAgreementServiceRepo {

    fun requestAgreementFlag(token: String)
    fun getStoredAgreementFlag(token: String): Boolean
}
