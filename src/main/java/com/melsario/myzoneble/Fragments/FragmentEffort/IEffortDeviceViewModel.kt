/*
 * Contract for a device screen: observe valid-device status, the device list and registration
 * results, and request registration of a serial number.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.features.devices_2.usecases.Device

interface IEffortDeviceViewModel {

    val validDeviceLiveData: LiveData<Boolean>
    val devicesLiveData: LiveData<List<Device>>
    val deviceRegisteredLiveData: LiveData<Pair<String, BeltValid>>

    fun registerDevice(serialNumber: String)

}
