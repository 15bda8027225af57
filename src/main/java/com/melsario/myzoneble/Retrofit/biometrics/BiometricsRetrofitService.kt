/*
 * Declares the Retrofit endpoints for biometrics and user metrics, each returning an RxJava Single
 * that emits one parsed body or an error. Delete and list calls pass the token as a query
 * parameter, while create, update and graph-data calls carry everything in the request body.
 */
package com.melsario.myzoneble.Retrofit.biometrics

import com.melsario.myzoneble.Retrofit.biometrics.custom.CreateNewBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.CreateResponse
import com.melsario.myzoneble.Retrofit.biometrics.custom.GraphData
import com.melsario.myzoneble.Retrofit.biometrics.custom.GraphDataRequestBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.UpdateBody
import com.melsario.myzoneble.Retrofit.biometrics.custom.UpdateResponse
import com.melsario.myzoneble.Retrofit.biometrics.custom.UserMetrics

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BiometricsRetrofitService {

    /**
     * Deletion is a GET with token, key and date in the query string; Response here is this
     * package's own type, not retrofit2.Response.
     */
    @GET("v1/biometrics/delete/")
    fun deleteBiometricEntry(
        @Query("token") token: String,
        @Query("key") key: String,
        @Query("date") date: String
    ): Single<Response>

    /**
     * The user metrics paths are relative to the base URL, like the paths above.
     */
    @POST("v1/usermetrics/create/")
    fun createNewUserMetric(
        @Body createNewBody: CreateNewBody
    ): Single<CreateResponse>

    @POST("v1/usermetrics/update/")
    fun updateUserMetric(
        @Body updateBody: UpdateBody
    ): Single<UpdateResponse>

    @GET("v1/usermetrics/")
    fun getUserMetrics(@Query("token") token: String): Single<UserMetrics>

    /**
     * Graph data is fetched with POST so the request parameters travel in the body.
     */
    @POST("v1/usermetrics/data/")
    fun getGraphDataForUserMetric(@Body graphDataRequestBody: GraphDataRequestBody): Single<GraphData>
}
