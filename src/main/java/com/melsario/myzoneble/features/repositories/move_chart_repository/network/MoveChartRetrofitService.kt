/*
 * Retrofit declaration of the chart fetch: a GET on v1/moves/graph/ with the move GUID as the guid
 * query parameter.
 */
package com.melsario.myzoneble.features.repositories.move_chart_repository.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MoveChartRetrofitService
{
    @GET("v1/moves/graph/")
    fun getChartData(@Query("guid") guid: String): Call<MoveChartResponse>
}
