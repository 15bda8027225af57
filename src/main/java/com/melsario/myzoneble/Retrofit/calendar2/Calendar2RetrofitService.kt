/*
 * Declares Retrofit GET endpoints for a month's moves, renaming a move, deleting a move's photo
 * and yearly MEPs. Each method returns an unexecuted Call that the caller must enqueue or execute,
 * and every request sends the token as a query parameter.
 */
package com.melsario.myzoneble.Retrofit.calendar2

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface Calendar2RetrofitService {

    /**
     * Fetches one month's moves and images, sending month and year as plain integer query values.
     */
    @GET("v1/moves/calendar2/")
    fun getMonthMovesData(@Query("token") token: String,
                           @Query("month") month: Int,
                          @Query("year") year: Int): Call<Calender2MovesAndImages>

    /**
     * Same endpoint with an extra guid parameter; the two overloads differ only in that argument.
     */
    @GET("v1/moves/calendar2/")
    fun getMonthMovesData(@Query("token") token: String,
                          @Query("month") month: Int,
                          @Query("year") year: Int,
                          @Query("guid") guid: String): Call<Calender2MovesAndImages>

    @GET("v2/moves/savecustomactivity/")
    fun renameMove(@Query("token") token: String,
                   @Query("moveGUID") guid: String,
                   @Query("newAct") newAct: String): Call<RenameResult>

    @GET("v1/foodshots/deletebymove/")
    fun deleteMovePhoto(@Query("token") token: String, @Query("moveGUID") guid: String): Call<DeletePhotoResult>

    @GET("v2/moves/calendar2/meps/")
    fun getMonthlyMeps(@Query("token") token: String,
                      @Query("year") year: Int): Call<MonthlyMeps>

    @GET("v2/moves/calendar2/meps/")
    fun getMonthlyMeps(@Query("token") token: String,
                       @Query("year") year: Int,
                       @Query("guid") guid: String): Call<MonthlyMeps>
}
