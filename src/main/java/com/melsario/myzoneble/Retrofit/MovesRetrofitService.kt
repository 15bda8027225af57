/*
 * Retrofit endpoint that fetches moves by moveGUID, sending the token as a query parameter and
 * returning a Call that yields MoveData.
 */
package com.melsario.myzoneble.Retrofit

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MovesRetrofitService {

    @GET("v1/moves/guid/")
    fun getMoveByGuid(@Query("token")token:String, @Query("moveGUID") moveGuid: String): Call<MoveData>

}
