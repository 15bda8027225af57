/*
 * Declares the Retrofit endpoints for sign-up lookups, account creation and profile saving. Each
 * returns an RxJava Single or Completable, which RegistrationNetworkImpl maps into domain types.
 */
package com.melsario.myzoneble.Retrofit.registation

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationRetrofitService {

    /**
     * The content type is a header parameter, so each search call must supply it.
     */
    @POST("v1/signup/search/")
    fun getFacilitySearchResults(@Header("Content-Type") contentType: String, @Body search: SearchBody): Single<SearchResults>

    /**
     * Looks up a facility by its unique code, sent as a query parameter.
     */
    @GET("v1/signup/checkunique/")
    fun getFacility(@Query("unique") facilityCode: String): Single<FacilityValidResponse>

    @GET("v1/signup/checkbelt/")
    fun isBeltValid(@Query("belt") belt: String): Single<BeltValidResponse>

    @GET("v1/signup/checkemail/")
    fun isEmailValid(@Query("email") email: String): Single<EmailValidResponse>

    /**
     * Takes the sign-up fields of the caller's flow by their parameter names.
     */
    @POST("v1/signup/")
    fun register(@Body body: Map<String, @JvmSuppressWildcards Any>): Single<AccountCreationResponse>

    /**
     * The token goes in the query string and the body lists the fields to change. The Completable
     * carries no response data.
     */
    @POST("v1/profile/save/")
    fun updateProfile(@Query("token") token: String, @Body body: UpdateProfileBody): Completable
}
