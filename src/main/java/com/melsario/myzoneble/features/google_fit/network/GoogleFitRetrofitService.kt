/*
 * Retrofit interface that fetches a workout list for a token and a date, returned as a deferred
 * Call.
 */
package com.melsario.myzoneble.features.google_fit.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleFitRetrofitService {
    @GET("v2/moves/applehealth/")
    fun getWorkouts(@Query("token") token: String,
                    @Query("date") date: String): Call<FitWorkoutListResponse>
}
