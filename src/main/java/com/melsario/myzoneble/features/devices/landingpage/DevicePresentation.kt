/*
 * Turns a serial number into a decimal id taken from its last four hex digits, and reads a
 * device's battery level from the repository.
 */
package com.melsario.myzoneble.features.devices.landingpage

import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository

import io.reactivex.Single

class DevicePresentation(private val repository: IDevicesRepository) : IDevicePresentation {

    override fun getAntPlusId(serialNumber: Int): String {
        val serial = java.lang.Long.toHexString(serialNumber.toLong())

        // Only serials longer than four hex digits get an id: 74565 is hex 12345, whose tail 2345
        // parses to 9029; shorter serials give an empty string.
        if(serial.length > 4) {
            val substring = serial.substring(serial.length - 4)
            try {
                return substring.toLong(16).toString()
            }

            catch (ex: NumberFormatException ) {
                ex.printStackTrace()
            }

            return ""
        }

        return ""
    }

    override fun getLastBatteryLevel(serialNumber: Int): Single<Int> {
        return repository.getDevice(serialNumber)
            .map { it.battery }
    }
}
