/*
 * Declares the Retrofit calls for activity names. One GET lists the names for a token, and three
 * POSTs edit, save or hide a user's custom activity. Each call yields an RxJava Single. The POSTs
 * send typed JSON bodies and share the CustomActivityChangeResponse reply. The paths use different
 * API versions, so changing one does not change the others.
 */
package com.melsario.myzoneble.Retrofit.move_names

import com.melsario.myzoneble.Retrofit.move_names.post_body.CustomActivityChangeResponse
import com.melsario.myzoneble.Retrofit.move_names.post_body.EditUserCustomActivityPostBody
import com.melsario.myzoneble.Retrofit.move_names.post_body.HideUserCustomActivityPostBody
import com.melsario.myzoneble.Retrofit.move_names.post_body.SaveUserCustomActivityPostBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MoveNamesRetrofitService {

    /**
     * The reply nests activities as MoveNames, then Data groups, then ActivityEntry items.
     */
    @GET("v2/moves/listactivities/")
    fun getActivityNames(@Query("token") token: String) : Single<MoveNames>

    @POST("v1/moves/savecustomactivity/edit/")
    fun postEditUserCustomActivity(@Body editUserCustomActivityPostBody: EditUserCustomActivityPostBody): Single<CustomActivityChangeResponse>

    @POST("v3/moves/savecustomactivity/")
    fun postSaveUserCustomActivity(@Body saveUserCustomActivityPostBody: SaveUserCustomActivityPostBody): Single<CustomActivityChangeResponse>

    @POST("v1/moves/savecustomactivity/hide/")
    fun postHideUserCustomActivity(@Body hideUserCustomActivityPostBody: HideUserCustomActivityPostBody): Single<CustomActivityChangeResponse>

}
