/*
 * Declares a Retrofit GET request to v1/profile/agreement that sends the token as a query
 * parameter and returns an AgreementResponseModel.
 */
package com.melsario.myzoneble.features.GDPR

import com.melsario.myzoneble.features.GDPR.models.AgreementResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AgreementFlagRetrofitService {

    @GET("v1/profile/agreement")
    fun requestAgreementFlag(@Query("token") token: String?): Call<AgreementResponseModel>
}
