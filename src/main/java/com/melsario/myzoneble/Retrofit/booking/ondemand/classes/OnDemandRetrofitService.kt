/*
 * Retrofit definition of the on-demand video endpoint, with two overloads of the same GET request
 * that each return the parsed page as an RxJava Single. The first sends only the token,
 * categories, page and premium flag; the second adds title, duration, zones, meps and equipment as
 * filter strings.
 */
package com.melsario.myzoneble.Retrofit.booking.ondemand.classes

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OnDemandRetrofitService {
    @GET("v2/bookingdiary/sv/")
    fun getOnDemandClasses(
        @Query("token")
        token: String,
        @Query("categories")
        categories: String,
        @Query("page")
        page: Int,
        @Query("isPremium")
        isPremium: Boolean
    ): Single<OnDemandClassesApi>

    @GET("v2/bookingdiary/sv/")
    fun getOnDemandClasses(
        @Query("token")
        token: String,
        @Query("categories")
        categories: String,
        @Query("title")
        title: String,
        @Query("duration")
        duration: String,
        @Query("zones")
        zones: String,
        @Query("meps")
        meps: String,
        @Query("equipment")
        equipment: String,
        @Query("page")
        page: Int,
        @Query("isPremium")
        isPremium: Boolean
    ): Single<OnDemandClassesApi>
}
