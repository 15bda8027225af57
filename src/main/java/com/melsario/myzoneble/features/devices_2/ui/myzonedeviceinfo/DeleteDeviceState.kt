/*
 * Models the stages of deleting a device; only ReadyToDelete carries device data, and
 * ErrorDeleting carries a reason text.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo

sealed class DeleteDeviceState {
    data class ReadyToDelete(val batteryLevel: Int, val antPlusId: String) : DeleteDeviceState()
    data class ErrorDeleting(val reason: String) : DeleteDeviceState()
    object Deleting : DeleteDeviceState()
    object Deleted : DeleteDeviceState()
}
