/*
 * Contract for turning a serial number into a display id and fetching battery level.
 */
package com.melsario.myzoneble.features.devices.landingpage

import io.reactivex.Single

interface IDevicePresentation {

    fun getAntPlusId(serialNumber: Int): String

    fun getLastBatteryLevel(serialNumber: Int) : Single<Int>
}
