/*
 * Implements the device network calls over the Retrofit service, sending a bearer token and the
 * user guid from the user details provider. Listing passes the response through the mapper, adding
 * posts a NewDevicePostBody and emits the returned id, and deleting sends the serial number and
 * emits only completion.
 */
package com.melsario.myzoneble.Retrofit.devices

import com.melsario.myzoneble.features.devices_2.repository.DeviceData
import com.melsario.myzoneble.features.devices_2.repository.DevicesNetwork
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import io.reactivex.Completable
import io.reactivex.Single

class DevicesNetworkImpl(
    private val userDetailsProvider: IUserDetailsProvider,
    private val api: DevicesRetrofitService,
    private val mapper: DevicesNetworkMapper
) : DevicesNetwork {
    /**
     * The token and guid are read when this method is called, not when the returned Single is
     * subscribed.
     */
    override fun getDevices(): Single<List<DeviceData>> =
        api.getDevices(
            "application/json",
            "Bearer ${userDetailsProvider.getToken()}",
            userDetailsProvider.getUserGuid()
        ).map { mapper.map(it) }

    /**
     * Without a serial number, a missing deviceId in the response becomes -1.
     */
    override fun addDevice(
        type: String,
        name: String
    ): Single<Int> = api
        .addDevice(
            "application/json",
            "Bearer ${userDetailsProvider.getToken()}",
            "application/json",
            NewDevicePostBody(
                userDetailsProvider.getUserGuid(),
                name,
                type,
                null,
                null
            )
        ).map { it.deviceId ?: -1 }

    /**
     * If the response has no deviceId, the given serial number is emitted instead, for example
     * 1234 when deviceId is null.
     */
    override fun addDevice(type: String, name: String, serialNumber: Int): Single<Int> =
        api.addDevice(
            "application/json",
            "Bearer ${userDetailsProvider.getToken()}",
            "application/json",
            NewDevicePostBody(
                userDetailsProvider.getUserGuid(),
                name,
                type,
                null,
                serialNumber
            )
        ).map { it.deviceId ?: serialNumber }

    override fun delete(serialNumber: Int): Completable =
        api.deleteDevice(
            "*/*",
            "Bearer ${userDetailsProvider.getToken()}",
            userDetailsProvider.getUserGuid(),
            serialNumber
        )
}
