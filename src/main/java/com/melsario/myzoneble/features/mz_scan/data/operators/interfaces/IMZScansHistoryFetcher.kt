/*
 * Declares a fetcher for a user's scan history, given a token, that reports a parsed
 * ScansHistoryGsonModel through a success callback or an error callback.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IMZScansHistoryFetcher {

    fun fetchScanHistory(token: String, successCallback: RequestSuccessCallback<ScansHistoryGsonModel>, errorCallback: RequestErrorCallback)

}
