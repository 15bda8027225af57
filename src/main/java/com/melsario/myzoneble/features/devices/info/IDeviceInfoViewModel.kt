/*
 * Contract between the device info screen and its view model: read-only event streams, the device
 * identifiers and a removal command.
 */
package com.melsario.myzoneble.features.devices.info

import androidx.lifecycle.LiveData

interface IDeviceInfoViewModel {

    val deviceRemovedLiveData: LiveData<Unit>
    val errorLiveData: LiveData<String>

    val deviceSerialNumber: String
    val antPlusId: String

    fun removeDevice()
}
