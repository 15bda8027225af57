/*
 * Deletes a scan by GUID using the token held by TokenHolder. The server's ok flag decides whether
 * success or failure is called.
 */
package com.melsario.myzoneble.features.mz_scan.data.operators.implementations

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RetrofitDefaultCallbackV2
import com.melsario.myzoneble.features.mz_scan.data.operators.interfaces.IMzScanDeleter
import com.melsario.myzoneble.features.mz_scan.retrofit.DeleteScanBody
import com.melsario.myzoneble.features.mz_scan.retrofit.DeleteScanResponse
import com.melsario.myzoneble.features.mz_scan.retrofit.MZScanRetrofitService

class MzScanDeleter
    (private val service: MZScanRetrofitService)
    : IMzScanDeleter {

    override fun deleteScan(guid: String, success: () -> Unit, failure: () -> Unit) {
        // When TokenHolder has no token, no request is sent and neither callback runs.
        TokenHolder.getInstance()
            .token
                ?.let {
                    service.deleteScan(
                        DeleteScanBody(
                            token = it,
                            guid = guid
                        )
                    )
                        .enqueue(
                            RetrofitDefaultCallbackV2<DeleteScanResponse> { response: DeleteScanResponse? ->
                                if (response?.ok == true) {
                                    // Success requires a non-null response whose ok is exactly
                                    // true.
                                    success()
                                } else {
                                    // Reached both for a null response and for ok being false or
                                    // null.
                                    failure()
                                }
                            }
                        )
        }
    }

}
