/*
 * Fetches the agreement flag for a token from the network, saves the result locally under that
 * token and publishes it through the result live data. requestAgreementFlag sets the token before
 * fetching, because the shared success callback reads that field to know where to save. An error
 * publishes true without saving anything.
 */
package com.melsario.myzoneble.features.GDPR.implementations

import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalLoader
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagLocalSaver
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementFlagNetworkFetcher
import com.melsario.myzoneble.features.GDPR.interfaces.IAgreementServiceRepo
import com.melsario.myzoneble.features.GDPR.live_data.AgreementRequestResultLiveData
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback
import com.melsario.utils.Logger

class AgreementServiceRepo(
    private val localSaver: IAgreementFlagLocalSaver,
    private val localLoader: IAgreementFlagLocalLoader,
    private val networkFetcher: IAgreementFlagNetworkFetcher,
    private val resultLiveData: AgreementRequestResultLiveData
) : IAgreementServiceRepo {
    /**
     * Holds the token of the most recent request; the callbacks read it when the response arrives,
     * not when the request was made.
     */
    private var token: String? = null

    val successCallback : RequestSuccessCallback<Boolean> = object : RequestSuccessCallback<Boolean> {
        override fun onSuccess(response: Boolean) {
            token?.apply {
                localSaver.saveAgreementFlag(this, response)
            }
            // This is posted even when no token is held, so listeners hear of every successful
            // response.
            resultLiveData.postValue(response)
        }
    }

    val errorCallback : RequestErrorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            // Every error code is published as agreement required, the same default the fetcher
            // uses for missing data.
            resultLiveData.postValue(true)
        }
    }

    /**
     * Reads only the saved flag and starts no fetch.
     */
    override fun getStoredAgreementFlag(token: String): Boolean = localLoader.loadAgreementFlag(token)

    override fun requestAgreementFlag(token: String) {
        this.token = token
        Logger.log_aggrement("calling fetcher...")
        networkFetcher.fetchAgreementFlag(token, successCallback, errorCallback)
    }
}
