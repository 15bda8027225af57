/*
 * Retrofit endpoint that fetches one class prescription by its GUID.
 */
package com.melsario.myzoneble.Retrofit.zonematch

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ZoneMatchPrescriptionRetrofitService {

    @GET("v1/zonematch/get/byguid/")
    fun getZoneMatchPrescription(@Query("token") token: String, @Query("classGUID") zoneMatchClassGuid: String): Single<ZoneMatchPrescriptionApi>
}
