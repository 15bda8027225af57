/*
 * Supplies the overview with the device serial, ANT+ id and last battery level.
 */
package com.melsario.myzoneble.features.devices.overview

interface IDeviceOverviewViewModel {

    val deviceSerialNumber: String

    val antPlusId: String

    val lastBatteryLevel: Int

}
