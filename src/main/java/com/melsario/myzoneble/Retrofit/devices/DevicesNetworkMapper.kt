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
        // The battery level and firmware version are not in the list response, so they get the
        // not-yet-known values.
        return DeviceData(
            id = item.deviceId,
            name = item.deviceName.orEmpty(),
            config = item.deviceConfig.orEmpty(),
            type = item.deviceType,
            created = item.deviceCreated,
            battery = -1,
            firmwareVersion = ""
        )
    }
}
