/*
 * Declares two GET calls to the same categories endpoint, each returning the parsed body as a
 * Single. One sends only the user GUID and premium flag. The other also sends title, duration,
 * zones, meps and equipment. Headers are passed on each call rather than fixed in annotations.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.categories

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface OnDemandCategoriesRetrofitService {
    @GET("v2/bookingdiary/sv/categories/")
    fun getOnDemandCategories(@Header("accept") accept: String,
                              @Header("Authorization") authorization: String,
                              @Query("userGUID") userGuid: String,
                              @Query("isPremium") isPremium: Boolean): Single<OnDemandCategoriesApi>

    /**
     * The caller fills zones with the converted levels. An empty string is still sent as a query
     * parameter with no value.
     */
    @GET("v2/bookingdiary/sv/categories/")
    fun getOnDemandCategories(@Header("accept") accept: String,
                              @Header("Authorization") authorization: String,
                              @Query("userGUID") userGuid: String,
                              @Query("title") title: String,
                              @Query("duration") duration: String,
                              @Query("zones") zones: String,
                              @Query("meps") meps: String,
                              @Query("equipment") equipment: String,
                              @Query("isPremium") isPremium: Boolean): Single<OnDemandCategoriesApi>
}
