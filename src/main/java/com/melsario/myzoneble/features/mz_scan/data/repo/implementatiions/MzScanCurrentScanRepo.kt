/*
 * Fetches the scan currently being viewed by its guid and forwards the outcome to LiveData: the
 * entries model on success, or the raw integer error code on failure.
 */
package com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanByGuidFetcher
import com.melsario.myzoneble.features.mz_scan.data.repo.interfaces.IMZScanCurrentScanRepo
import com.melsario.myzoneble.features.mz_scan.live_data.MzScanCurrentScanGsonLiveData
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

class MzScanCurrentScanRepo(
    private val fetcher: IMzScanByGuidFetcher,
    private val liveData: MzScanCurrentScanGsonLiveData,
    private val errorsLiveData: MutableLiveData<Int>
) : IMZScanCurrentScanRepo {

    /**
     * Both callbacks are built once per repo and reused for every request. Responses from
     * overlapping calls all land in the same LiveData, so whichever is posted last is what
     * observers end up holding.
     */
    private val successCallback = object : RequestSuccessCallback<ScansEntriesListGsonModel> {
        override fun onSuccess(response: ScansEntriesListGsonModel) {
            liveData.postValue(response)
        }
    }

    private val errorCallback = object : RequestErrorCallback {
        override fun onError(errorCode: Int) {
            errorsLiveData.postValue(errorCode)
        }
    }

    /**
     * There is no in-flight flag, unlike the history repo, so every call reaches the fetcher.
     */
    override fun fetchCurrentScan(token: String, scanGuid: String) {
        fetcher.fetch(
            token = token, scanGuid = scanGuid,
            successCallback = successCallback,
            errorCallback = errorCallback
        )
    }
}
