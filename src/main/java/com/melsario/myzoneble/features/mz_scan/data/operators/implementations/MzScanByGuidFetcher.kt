/*
 * Fetches a single scan's entries by its GUID. Both overloads issue the same getScanByGuid request
 * and differ only in how the result comes back.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallback
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class MzScanByGuidFetcher(private val service: MZScanRetrofitService): IMzScanByGuidFetcher {

    /**
     * Splits the result into separate success and error callbacks through RetrofitDefaultCallback.
     * It returns once the call is enqueued.
     */
    override fun fetch(
        token: String,
        scanGuid: String,
        successCallback: RequestSuccessCallback<ScansEntriesListGsonModel>,
        errorCallback: RequestErrorCallback
    ) =
        service.getScanByGuid(token, scanGuid)
            .enqueue(
                RetrofitDefaultCallback(
                    successCallback,
                    errorCallback
                )
            )

    /**
     * Reports through a single callback whose model is nullable. Callers must treat null as the
     * no-data case, since there is no separate error callback.
     */
    override fun fetch(
        token: String,
        scanGuid: String,
        completionCallback: (ScansEntriesListGsonModel?) -> Unit
    ) =
        service.getScanByGuid(token, scanGuid)
            .enqueue(
                RetrofitDefaultCallbackV2(completionCallback)
            )

}
