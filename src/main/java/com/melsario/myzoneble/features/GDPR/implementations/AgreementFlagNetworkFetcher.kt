/*
 * Asks the Retrofit service for a token's agreement flag and reduces the response model to a
 * Boolean for the caller. The request runs asynchronously through enqueue. The success path is
 * wrapped so that only agreementRequired reaches the caller, while the caller's error callback is
 * passed on unchanged.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.GDPR.AgreementFlagRetrofitService
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher
import com.melsario.myzoneble.features.GDPR.models.AgreementResponseModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

class AgreementFlagNetworkFetcher(
    private val service: AgreementFlagRetrofitService
) : IAgreementFlagNetworkFetcher {

    override fun fetchAgreementFlag(
        token: String, successCallback: RequestSuccessCallback<Boolean>,
        errorCallback: RequestErrorCallback
    ) {
        val callback = RetrofitDefaultCallback<AgreementResponseModel>(
            object : RequestSuccessCallback<AgreementResponseModel>{
                override fun onSuccess(response: AgreementResponseModel) {
                    Logger.log_aggrement("on success in fetcher")
                    // A missing data block or field counts as agreement required: for example,
                    // data being null gives true.
                    successCallback.onSuccess(response.data?.agreementRequired?:true)
                }
            },
            errorCallback
        )
        val task = service.requestAgreementFlag(token)
        Logger.log_aggrement("requesting retrofit...")
        task.enqueue(callback)
    }
}
