package com.melsario.myzoneble.Retrofit

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ImagesRetrofitService {

    /**
     * The headshot path starts with "/", so it replaces the base URL's "api/" path on the same
     * host. The ResponseBody is returned raw, without conversion.
     */
    @GET("v1/conversation/groups/image/get/")
    fun getChatGroupImage(
        @Header("Content-Type") contentType: String,
        @Query("groupGUID") groupGuid: String,
        @Query("size") size: Int
    ): Single<ResponseBody>

    @GET("/headshots/get/?")
    fun getHeadShot(
        @Header("Content-Type") contentType: String,
        @Query("size") size: Int,
        @Query("guid") guid: String
    ) : Single<ResponseBody>

}
