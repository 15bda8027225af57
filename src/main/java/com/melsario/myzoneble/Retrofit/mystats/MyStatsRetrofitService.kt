package com.melsario.myzoneble.Retrofit.mystats

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface MyStatsRetrofitService {

    /**
     * Stats around the given "yyyy-MM-dd" date, as the older effort-over-time request sends it.
     */
    @GET("v2/effortovertime/")
    fun getMyStats(@Query("token") token: String, @Query("date") date: String): Single<MyStatsApi>

    /**
     * One entry per day of the given month.
     */
    @GET("v2/effortovertime/")
    fun getMyStats(@Query("token") token: String, @Query("year") year: Int, @Query("month") month: Int): Single<MyStatsHistoryApi>
}
