/*
 * Response data whose agreementRequired may be absent, so callers must handle null.
 */
package com.melsario.myzoneble.features.GDPR.models

data class AgreementDataResponseModel(
    val agreementRequired: Boolean?
)
