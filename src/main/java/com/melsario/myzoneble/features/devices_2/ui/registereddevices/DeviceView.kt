/*
 * Row models for the registered-devices list: one per device kind, plus an entry for adding a new
 * device.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import com.melsario.myzoneble.Activities.registration.BeltType

sealed class DeviceView {
    data class Myzone(
        val id: Int,
        val beltType: BeltType,
        val battery: Float = -1f,
        val firmwareUpdate: Boolean = false
    ) : DeviceView() {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode, copy and
         * toString.
         */
        var connected: Boolean = false
    }
    data class AndroidWear(val id: Int, val name: String) : DeviceView()
    data class IosWatch(val id: Int, val name: String) : DeviceView()
    data class AddNewDevice(
        val showMyzoneDevice: Boolean,
        val showWear: Boolean,
        val mzOpenSubscription: Boolean
    ) : DeviceView()
}
