/*
 * Declares a Retrofit endpoint that fetches the move graph for one guid, emitting the parsed
 * MoveChartResponse through an RxJava Single.
 */
package com.melsario.myzoneble.Retrofit.move_chart

import com.melsario.myzoneble.features.repositories.move_chart_repository.network.MoveChartResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface MoveChartRetrofitServiceRx {

    @GET("v1/moves/graph/")
    fun getChartData(@Query("guid") guid: String): Single<MoveChartResponse>

}
