/*
 * Contract for fetching a token's agreement flag remotely, with the Boolean delivered to
 * successCallback or a failure to errorCallback.
 */
package com.melsario.myzoneble.features.GDPR.interfaces

import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface  IAgreementFlagNetworkFetcher {

    fun fetchAgreementFlag(token: String, successCallback: RequestSuccessCallback<Boolean>, errorCallback: RequestErrorCallback)
}
