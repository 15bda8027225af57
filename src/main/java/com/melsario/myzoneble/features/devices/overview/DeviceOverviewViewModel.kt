package com.melsario.myzoneble.features.devices.overview

import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation

/**
 * Unlike IDevicePresentation, these getters take no serial number.
 */
class DeviceOverviewViewModel(private val devicePresentation: IDevicePresentation) : IDeviceOverviewViewModel {

	override val deviceSerialNumber: String
		get() = TODO("Not yet implemented")

	override val antPlusId: String
		get() = TODO("Not yet implemented")

	override val lastBatteryLevel: Int
		get() = TODO("Not yet implemented")
}
