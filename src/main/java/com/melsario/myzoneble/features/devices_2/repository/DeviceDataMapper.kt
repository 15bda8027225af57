/*
 * Turns repository DeviceData into use-case Device objects and builds fresh DeviceData for new
 * devices. Each mapped device gets a type looked up by its text and an upgrade flag, computed only
 * for MYZONE devices from the belt type and stored firmware.
 */
package com.melsario.myzoneble.features.devices_2.repository

import android.util.Log

import com.melsario.blev2.BeltModel
import com.melsario.blev2.FirmwareVersion
import com.melsario.myzoneble.Activities.registration.BeltType
import com.melsario.myzoneble.Activities.registration.getBeltType
import com.melsario.myzoneble.features.devices_2.usecases.Device
import com.melsario.myzoneble.features.devices_2.usecases.DeviceType
import com.melsario.myzoneble.util_providers.DateTimeProvider

class DeviceDataMapper(
    private val dateTimeProvider: DateTimeProvider
) {

    fun map(devices: List<DeviceData>): List<Device> {
        Log.v("devices_log", "map: ${devices.map { it.name }.toString()}")
        return devices.map(::map)
    }

    fun map(device: DeviceData): Device {
        // Type strings that match no DeviceType text fall back to DeviceType.OTHER.
        return Device(
            id = device.id, name = device.name,
            type = DeviceType.values()
                .find { it.text == device.type } ?: DeviceType.OTHER,
            battery = device.battery,
            update = updateFirmware(device)
        )
    }

    /**
     * New devices get today's date as yyyy-MM-dd, battery -1 and empty firmware, the same values
     * the cache mapper yields for null fields.
     */
    fun getDeviceData(id: Int,
        name: String,
        config: String,
        type: String
    ): DeviceData = DeviceData(
        id = id,
        name = name,
        config = config,
        type = type,
        created = dateTimeProvider.getDateTimeNow().toString("yyyy-MM-dd"),
        battery = -1,
        firmwareVersion = ""
    )

    private fun updateFirmware(device: DeviceData) =
        if (device.type == DeviceType.MYZONE.text) {
            // The belt model comes from getBeltType on the device id; types other than MZ_3 and
            // MZ_SWITCH pass null to FirmwareVersion.
            val beltModel = when (getBeltType(device.id)) {
                BeltType.MZ_3 -> BeltModel.MZ3
                BeltType.MZ_SWITCH -> BeltModel.MZ5
                else -> null
            }
            FirmwareVersion(device.firmwareVersion, beltModel).requiresUpgrade()
        } else {
            false
        }
}
