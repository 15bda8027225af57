/*
 * Posts an ad click as JSON and emits the returned ad URL once.
 */
package com.melsario.myzoneble.Retrofit.home

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeRetrofitService {

    @POST("v1/adclick/")
    fun getAdUrl(@Body adClick: AdClickPostBody): Single<AdUrl>
}
