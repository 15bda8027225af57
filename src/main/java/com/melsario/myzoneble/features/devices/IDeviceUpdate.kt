/*
 * Contract for being told that a device was updated; DeviceUpdate implements it.
 */
package com.melsario.myzoneble.features.devices

interface IDeviceUpdate {

    fun deviceUpdated()
}
