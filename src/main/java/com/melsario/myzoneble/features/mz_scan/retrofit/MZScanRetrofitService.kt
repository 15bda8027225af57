/*
 * Retrofit endpoints for scans: fetch one scan by guid, list all history, and delete a scan, each
 * carrying a token.
 */
package com.melsario.myzoneble.features.mz_scan.retrofit

import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansEntriesListGsonModel
import com.melsario.myzoneble.features.mz_scan.models.gson_models.ScansHistoryGsonModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MZScanRetrofitService {

    @GET("v1/scan/history/get/byguid/")
    fun getScanByGuid(@Query("token") token: String, @Query("scanGUID") scanGuid: String): Call<ScansEntriesListGsonModel>

    @GET("v1/scan/history/get/all/")
    fun getAllScanHistory(@Query("token") token: String): Call<ScansHistoryGsonModel>

    /**
     * Token and guid travel in the JSON body here, not as query parameters as in the two GETs.
     */
    @POST("v1/scan/delete/userscan/")
    fun deleteScan(@Body  deleteScanBody: DeleteScanBody) : Call<DeleteScanResponse>
}
