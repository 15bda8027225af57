/*
 * Retrofit interface for tag sync: the GET call fetches Tags using a token query, and the POST
 * call sends a TagsBody. Each call returns a Single.
 */
package com.melsario.myzoneble.Retrofit.tags

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TagsRetrofitService {

    @GET("v1/tags/get/")
    fun getTags(@Query("token") token: String): Single<Tags>

    @POST("v1/tags/post/")
    fun postFilters(@Body tagsBody: TagsBody): Single<TagsResponse>

}
