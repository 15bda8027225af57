/*
 * Fetches the full scan history for a token through the Retrofit service. The response is handed
 * to RetrofitDefaultCallback, which routes it to the success or error callback.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMZScansHistoryFetcher
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class MZScansHistoryFetcher(private val service: MZScanRetrofitService): IMZScansHistoryFetcher {

    /**
     * Returns as soon as the call is enqueued. The callbacks run later, once the request
     * completes.
     */
    override fun fetchScanHistory(token: String, successCallback: RequestSuccessCallback<ScansHistoryGsonModel>, errorCallback: RequestErrorCallback) =
        service.getAllScanHistory(token)
            .enqueue(
                RetrofitDefaultCallback(
                    successCallback,
                    errorCallback
                )
            )

}
