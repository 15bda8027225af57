/*
 * Retrofit declarations for the ABC Financial flow on the app's backend. Tokens are obtained or
 * refreshed through one form POST. The access token is then passed as a query value to the member
 * and transaction calls, while the club and member lookups take the club number and member id as
 * path segments. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * ABC Financial calls, made through the app's backend (created from RetrofitSingleteton).
 * Null @Field values are left out of the form.
 */
interface ABCFinancialRetrofitService {

    /**
     * One endpoint serves every grant type. A caller sets only the fields its grantType needs and
     * passes null for the rest.
     */
    @FormUrlEncoded
    @POST("v1/abcfinancial/oauth/token/")
    fun accessToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String?,
        @Field("code") authorisationCode: String?,
        @Field("redirect_uri") redirectURI: String?
    ): Call<AccessTokenResponse>

    /**
     * The access token travels as a URL query parameter, not as a header.
     */
    @GET("v1/abcfinancial/member/")
    fun memberInfo(@Query("accessToken") accessToken: String): Call<MemberInfoResponse>

    @GET("v1/abcfinancial/{clubNumber}/club/")
    fun clubInfo(@Path("clubNumber") clubNumber: String): Call<ClubResponse>

    /**
     * Both path values are placed in the URL, so the club number and member id must be known
     * before these calls.
     */
    @GET("v1/abcfinancial/{clubNumber}/members/{memberId}/cards/")
    fun creditCards(@Path("clubNumber") clubNumber: String, @Path("memberId") memberId: String): Call<CreditCardResponse>

    @GET("v1/abcfinancial/{clubNumber}/salesitems/")
    fun salesItems(@Path("clubNumber") clubNumber: String): Call<SalesItemResponse>

    /** Retrofit takes no @Path after a @Query, so the club goes as a query too. */
    @POST("v1/abcfinancial/transactions/")
    fun postTransaction(@Query("accessToken") accessToken: String, @Query("clubNumber") clubNumber: String, @Body body: PostTransactionBody): Call<PostTransactionResponse>

    @GET("v1/abcfinancial/{clubNumber}/members/{memberId}/")
    fun memberDetails(@Path("clubNumber") clubNumber: String, @Path("memberId") memberId: String): Call<MemberDetailsResponse>

    /**
     * This call sits outside the abcfinancial prefix and sends its data only in the JSON body.
     */
    @POST("v1/bookingdiary/credits/add/")
    fun addCredits(@Body body: AddCreditsBody): Call<AddCreditsResponse>
}
