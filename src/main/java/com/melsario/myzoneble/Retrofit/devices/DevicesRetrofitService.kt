/*
 * Declares the Retrofit calls for listing, adding and deleting devices, all on the device/v1 path
 * and each wrapped in an RxJava type. Callers supply the accept and Authorization header values on
 * every call.
 */
package com.melsario.myzoneble.Retrofit.devices

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DevicesRetrofitService {

    /**
     * Lists one user's devices; DevicesNetworkMapper turns the result into DeviceData and drops
     * incomplete items.
     */
    @GET("device/v1")
    fun getDevices(
        @Header("accept") accept: String,
        @Header("Authorization") authorization: String,
        @Query("userGUID") userGuid: String
    ): Single<DevicesListApi>


    @POST("device/v1")
    fun addDevice(
        @Header("accept") accept: String,
        @Header("Authorization") authorization: String,
        @Header("Content-Type") contentType: String,
        @Body newDevicePostBody: NewDevicePostBody
    ): Single<NewDeviceResponse>

    /**
     * Returns a Completable, so the caller sees only success or an error and any response body is
     * ignored.
     */
    @DELETE("device/v1")
    fun deleteDevice(
        @Header("accept") accept: String,
        @Header("Authorization") authorization: String,
        @Query("userGUID") userGuid: String,
        @Query("deviceId") deviceId: Int
    ): Completable


}
