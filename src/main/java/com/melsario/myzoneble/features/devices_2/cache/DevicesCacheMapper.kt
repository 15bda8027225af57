/*
 * Converts DeviceData to DeviceEntity and back, one device or a whole list. Entities built here
 * always carry null battery and firmware, and reading them back turns null into -1 and an empty
 * string.
 */
package com.melsario.myzoneble.features.devices_2.cache

import android.util.Log

import com.example.cache.devices.DeviceEntity
import com.melsario.myzoneble.features.devices_2.repository.DeviceData

internal class DevicesCacheMapper {

    fun map(device: DeviceData): DeviceEntity =
        DeviceEntity(
            id = device.id,
            name = device.name,
            config = device.config,
            type = device.type,
            created = device.created,
            battery = null,
            firmware = null
        )


    fun mapRepoToCache(devices: List<DeviceData>): List<DeviceEntity> =
        devices.map(::map)

    /**
     * For example, battery 55 with firmware null gives battery 55 and an empty firmwareVersion.
     */
    fun map(deviceEntity: DeviceEntity): DeviceData =
        DeviceData(
            id = deviceEntity.id,
            name = deviceEntity.name,
            config = deviceEntity.config,
            type = deviceEntity.type,
            created = deviceEntity.created,
            battery = deviceEntity.battery ?: -1,
            firmwareVersion = deviceEntity.firmware ?: ""
        )

    /**
     * Logs the list at wtf level on each call, so also on each Flowable emission from
     * DevicesCache.getDevices.
     */
    fun mapCacheToRepo(devices: List<DeviceEntity>): List<DeviceData> {
        Log.wtf("workout_ui_flickering", "DevicesCacheMapper devices")
        Log.wtf("workout_ui_flickering", devices.toString())
        return devices.map(::map)
    }
}
