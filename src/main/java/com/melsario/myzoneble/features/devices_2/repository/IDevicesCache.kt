package com.melsario.myzoneble.features.devices_2.repository

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Local device store behind DevicesRepository; the repository writes here only after a network
 * call succeeds, and starts a download whenever getDevices() emits an empty list.
 */
interface IDevicesCache {
    /**
     * Adds devices to cache
     */
    fun addDevices(devices: List<DeviceData>)

    /**
     * Adds device to cache
     */
    fun addDevice(device: DeviceData)

    /**
     * Updates battery value for specified device
     */
    fun updateBattery(id: Int, battery: Int)

    /**
     * Updates firmware value for specified device
     */
    fun updateFirmware(id: Int, firmware: String)

    /**
     * Returns device by [id]
     */
    fun getDevice(id: Int): Single<DeviceData>

    /**
     * Gets devices of the specified [types]
     */
    fun getDevices(types: List<String>): Single<List<DeviceData>>

    /**
     * Asynchronously returns list with devices
     */
    fun getDevices(): Flowable<List<DeviceData>>

    /**
     * Synchronously returns device list
     */
    fun getDevicesList(): List<DeviceData>

    /**
     * Removes device from cache
     */
    fun delete(id: Int)
}
