/*
 * Contract for accepting the agreement for a given token.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

interface IAgreementFlagFragmentRepo {

    fun accept(token: String)
}
