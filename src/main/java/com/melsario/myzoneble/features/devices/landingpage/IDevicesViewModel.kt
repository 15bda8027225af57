/*
 * Contract the devices landing page uses for device checks and the user's role.
 */
package com.melsario.myzoneble.features.devices.landingpage

interface IDevicesViewModel {

	fun isValidDevice() : Boolean

	fun getMyzoneDeviceName() : Int

	fun isOwnerOrCoach(): Boolean
}
