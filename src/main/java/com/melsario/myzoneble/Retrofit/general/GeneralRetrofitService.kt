/*
 * Declares GET and POST calls that take a full URL on each call and report only completion or
 * error, ignoring any response body.
 */
package com.melsario.myzoneble.Retrofit.general

import io.reactivex.Completable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GeneralRetrofitService {

    @GET
    fun get(@Url url: String): Completable

    @POST
    fun post(@Url url: String, @Body requestBody: RequestBody): Completable
}
