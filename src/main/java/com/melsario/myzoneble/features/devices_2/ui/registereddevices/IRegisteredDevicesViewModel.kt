/*
 * Contract the registered-devices screen observes: device list, smart-watch deletion state, error
 * messages and a delete action.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import androidx.lifecycle.LiveData

interface IRegisteredDevicesViewModel {
    val devicesLiveData: LiveData<DevicesReady>
    val deleteDeviceLiveData: LiveData<DeleteSmartWatchState>
    val errorLiveData: LiveData<String>

    fun delete(serialNumber: Int)
}
