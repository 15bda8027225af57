package com.melsario.myzoneble.Retrofit.registation

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RegistrationRetrofitService {

    /**
     * Callers supply the Content-Type value; the implementation passes application/json.
     */
    @POST("v1/signup/search/")
    fun getFacilitySearchResults(@Header("Content-Type") contentType: String, @Body search: SearchBody): Single<SearchResults>
}
