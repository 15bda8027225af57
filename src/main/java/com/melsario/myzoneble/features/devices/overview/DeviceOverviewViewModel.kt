/*
 * Exposes the current profile's belt as the device serial, along with its derived id and the last
 * stored battery level; each property is recomputed on every read.
 */
package com.melsario.myzoneble.features.devices.overview

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.ViewModels.Profile
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation

class DeviceOverviewViewModel(private val devicePresentation: IDevicePresentation) : IDeviceOverviewViewModel {

	override val deviceSerialNumber: String
		get() = Profile.getInstance().get()?.belt ?: ""

	override val antPlusId: String
		get() = devicePresentation.getAntPlusId(deviceSerialNumber.toIntOrNull() ?: 0)

	override val lastBatteryLevel: Int
		get() = SharedPreferencesApi(MZApplication.getContext()).lastBatteryLevel
}
