/*
 * Declares the Retrofit HTTP API for the booking diary: making and cancelling bookings, and
 * fetching a week's schedule, class details, class lists, the user's bookings and site
 * configuration. v1 GET calls pass a token query parameter, while v2 calls send accept and
 * Authorization headers with a user GUID and premium flag. Methods returning Call send nothing
 * until executed or enqueued; methods returning Single need an RxJava call adapter on Retrofit and
 * send the request on subscribe.
 */
package com.melsario.myzoneble.features.booking

import com.melsario.myzoneble.features.booking.models.BookingCancelInput
import com.melsario.myzoneble.features.booking.models.BookingCancelResponse
import com.melsario.myzoneble.features.booking.models.BookingClassInstanceInfo
import com.melsario.myzoneble.features.booking.models.BookingClassListInfoResponse
import com.melsario.myzoneble.features.booking.models.BookingMyBookings
import com.melsario.myzoneble.features.booking.models.BookingResponse
import com.melsario.myzoneble.features.booking.models.BookingScheduleForWeekModel
import com.melsario.myzoneble.features.booking.models.MakeBookingInputModel
import com.melsario.myzoneble.gson_models.SiteConfigurationModel

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BookingRetrofitService {

    /**
     * The input model is serialized into the request body by the converter registered on Retrofit.
     */
    @POST("v1/bookingdiary/bookings/make/")
    fun makeBooking(@Body inputModel: MakeBookingInputModel): Call<BookingResponse>

    @POST("v1/bookingdiary/bookings/cancel/")
    fun cancelBooking(@Body inputModel: BookingCancelInput): Call<BookingCancelResponse>

    /**
     * Retrofit URL-encodes the token and date query values, and the path is resolved against the
     * base URL.
     */
    @GET("v1/bookingdiary/week/")
    fun getWeekSchedule(@Query("token") token: String, @Query("date") date: String): Call<BookingScheduleForWeekModel>

    /**
     * Same endpoint as getWeekSchedule, returned as a Single that emits one result or an error.
     */
    @GET("v1/bookingdiary/week/")
    fun getWeekScheduleSingle(@Query("token") token: String, @Query("date") date: String): Single<BookingScheduleForWeekModel?>

    /**
     * The schedGUID and dateTime pair picks one occurrence of a scheduled class.
     */
    @GET("v1/bookingdiary/instance/")
    fun getClassDetails(@Query("token") token: String, @Query("schedGUID") schedGuid: String, @Query("dateTime") classInstanceIdentifier: String): Call<BookingClassInstanceInfo>

    @GET("v1/bookingdiary/bookings/get/")
    fun getMyBookings(@Query("token") token: String, @Query("date") date: String): Call<BookingMyBookings>

    /**
     * Single counterpart of getMyBookings on the same endpoint.
     */
    @GET("v1/bookingdiary/bookings/get/")
    fun getMyBookingsSingle(@Query("token") token: String, @Query("date") date: String): Single<BookingMyBookings?>

    /**
     * Takes the same schedGUID and dateTime pair as getClassDetails, but calls the class list
     * endpoint.
     */
    @GET("v1/bookingdiary/bookings/classlist/")
    fun getCoachClassInfo(@Query("token") token: String, @Query("schedGUID") schedGuid: String, @Query("dateTime") classInstanceIdentifier: String): Call<BookingClassListInfoResponse>

    @GET("v1/bookingdiary/siteconfiguration/")
    fun getSiteConfiguration(@Query("token") token: String): Call<SiteConfigurationModel>

    /**
     * The v2 endpoints below authenticate with a Bearer header and name the user and whether the
     * user has a subscription.
     */
    @GET("v2/bookingdiary/week/")
    fun getWeekScheduleSingle(@Header("accept") accept: String,
                              @Header("Authorization") authorization: String,
                              @Query("userGUID") userGuid: String,
                              @Query("date") date: String,
                              @Query("isPremium") isPremium: Boolean): Single<BookingScheduleForWeekModel>

    /**
     * Posts to the same v1 endpoint as makeBooking, but as a Single.
     */
    @POST("v1/bookingdiary/bookings/make/")
    fun makeBookingSingle(@Body inputModel: MakeBookingInputModel): Single<BookingResponse>

    /**
     * Uses the same header and query scheme as the v2 week schedule call.
     */
    @GET("v2/bookingdiary/siteconfiguration/")
    fun getSiteConfigurationSingle(@Header("accept") accept: String,
                                   @Header("Authorization") authorization: String,
                                   @Query("userGUID") userGuid: String,
                                   @Query("isPremium") isPremium: Boolean): Single<SiteConfigurationModel>

}
