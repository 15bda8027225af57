/*
 * Declares the Retrofit GET call that fetches a friend's moves, sending the token and friend GUID
 * as query parameters.
 */
package com.melsario.myzoneble.Retrofit.moves

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface FriendsMovesRetrofitService {
    @GET("v3/friends/moves/")
    fun getMoves(
        @Query("token") token: String,
        @Query("friendGUID") friendGuid: String
    ): Single<Moves>
}
