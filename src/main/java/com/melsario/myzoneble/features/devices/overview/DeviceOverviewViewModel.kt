package com.melsario.myzoneble.features.devices.overview

import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation

/**
 * Unlike IDevicePresentation, these getters take no serial number.
 */
class DeviceOverviewViewModel(private val devicePresentation: IDevicePresentation) : IDeviceOverviewViewModel {

	override fun getDeviceSerialNumber(): String {
		TODO("Not yet implemented")
	}

	override fun getAntPlusId(): String {
		TODO("Not yet implemented")
	}

	override fun getLastBatteryLevel(): Int {
		TODO("Not yet implemented")
	}
}
