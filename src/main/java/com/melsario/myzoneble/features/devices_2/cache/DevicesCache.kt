/*
 * Stores devices for the repository in a local database through DevicesDao, with
 * DevicesCacheMapper converting DeviceEntity rows to DeviceData and back. Reads return RxJava
 * Single or Flowable streams or a plain list, and writes call the DAO directly. The add methods
 * leave battery and firmware null, so only the update methods fill them.
 */
package com.melsario.myzoneble.features.devices_2.cache

import android.util.Log

import com.example.cache.devices.DeviceEntity
import com.example.cache.devices.DevicesDao
import com.melsario.myzoneble.features.devices_2.repository.DeviceData
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache

import io.reactivex.Flowable
import io.reactivex.Single

internal class DevicesCache(
    private val devicesDao: DevicesDao,
    private val mapper: DevicesCacheMapper
): IDevicesCache {

    override fun getDevice(id: Int): Single<DeviceData> =
        devicesDao
            .getDeviceSingle(id)
            .map(mapper::map)

    /**
     * Replaces the whole cache: clearing runs before inserting, so devices missing from the new
     * list are dropped.
     */
    override fun addDevices(devices: List<DeviceData>) {
        Log.v("devices_log", "addDevices: ${devices.map { it.name }.toString()}")
        devicesDao
            .clearDevices()

        mapper
            .mapRepoToCache(devices)
            .also(devicesDao::insert)
    }

    override fun addDevice(device: DeviceData) {
        mapper
            .map(device)
            .also(devicesDao::insert)
    }

    override fun getDevices(types: List<String>): Single<List<DeviceData>> =
        devicesDao
            .getDevices(types)
            .map(mapper::mapCacheToRepo)

    override fun getDevices(): Flowable<List<DeviceData>> =
        devicesDao
            .getDevices()
            .map(mapper::mapCacheToRepo)

    override fun getDevicesList(): List<DeviceData> = mapper.mapCacheToRepo(
        devicesDao.getDevicesList()
    )

    override fun delete(id: Int) {
        devicesDao.delete(id)
    }

    /**
     * Writes back only when the firmware differs; an unknown id does nothing.
     */
    override fun updateFirmware(id: Int, firmware: String) {
        val device = devicesDao.getDevice(id)
        device?.let { deviceEntity ->
            deviceEntity
                .takeIf { it.firmware != firmware }
                ?.copy(firmware = firmware)
                ?.also(devicesDao::update)
        }
    }

    /**
     * Writes only on change: stored 80 and new 80 skips the update, while stored null and new 80
     * writes 80.
     */
    override fun updateBattery(id: Int, battery: Int) {
        val device = devicesDao.getDevice(id)
        device?.let { deviceEntity ->
            deviceEntity
                .takeIf { it.battery == null || it.battery != battery }
                ?.copy(battery = battery)
                ?.also(devicesDao::update)
        }
    }
}
