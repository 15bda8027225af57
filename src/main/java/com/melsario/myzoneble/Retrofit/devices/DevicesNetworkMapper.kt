package com.melsario.myzoneble.Retrofit.devices

import com.melsario.myzoneble.features.devices_2.repository.DeviceData

class DevicesNetworkMapper {

    fun map(api: DevicesListApi) : List<DeviceData> {
        return api.mapNotNull { map(it) }
    }

    fun map(item: DevicesListApiItem): DeviceData? {
        // Items missing an id, creation time or type are skipped, so one bad entry never fails the
        // whole list.
        if (item.deviceId == null || item.deviceCreated == null || item.deviceType == null) return null
        // The serial number and battery level are not in the list response, so they get
        // placeholder values.
        return DeviceData(
            hardwareId = item.deviceId,
            displayName = item.deviceName.orEmpty(),
            configuration = item.deviceConfig.orEmpty(),
            deviceType = item.deviceType,
            created = item.deviceCreated,
            deviceSerialNumber = -1,
            batteryLevel = ""
        )
    }
}
