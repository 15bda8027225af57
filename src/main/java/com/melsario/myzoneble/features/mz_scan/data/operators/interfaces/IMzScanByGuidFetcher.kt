/*
 * Fetches scan entries for one scan GUID. One overload reports through separate success and error
 * callbacks; the other passes the model, or null, to a single completion callback.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.interfaces

import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.request_callbacks.RequestErrorCallback
import com.melsario.myzoneble.request_callbacks.RequestSuccessCallback

interface IMzScanByGuidFetcher {

    fun fetch(token: String, scanGuid: String, successCallback: RequestSuccessCallback<ScansEntriesListGsonModel>, errorCallback: RequestErrorCallback)

    fun fetch(token: String, scanGuid: String, completionCallback: ((ScansEntriesListGsonModel?) -> (Unit)))

}
