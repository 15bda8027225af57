/*
 * Declares how a list of use-case devices and the views shown before are turned into a single
 * DevicesReady screen state.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import com.melsario.myzoneble.features.devices_2.usecases.Device

interface IRegisteredDevicesViewModelMapper {
    fun map(devices: List<Device>, previousDevices: List<DeviceView>): DevicesReady
}
