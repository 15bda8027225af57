/*
 * Declares the Retrofit GET call that searches friends, sending token and filter as query
 * parameters and emitting one parsed response.
 */
package com.melsario.myzoneble.Retrofit.connectionsearch

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchConnectionsRetrofitService {
    @GET("v1/friends/search/")
    fun searchConnections(@Query("token") token: String, @Query("filter") filter: String): Single<SearchConnectionsApi>
}
