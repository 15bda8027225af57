/*
 * Response wrapper whose data field may be missing, so callers must handle null.
 */
package com.melsario.myzoneble.features.GDPR.models

data class AgreementResponseModel(
    val data: AgreementDataResponseModel?
)
