/*
 * Device screen contract: both calls report their results through deviceDeletedLiveData.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo

import androidx.lifecycle.LiveData

interface IMyzoneDeviceDetailViewModel {

    val deviceDeletedLiveData: LiveData<DeleteDeviceState>
    fun deleteDevice(serialNumber: Int)

    fun initialize(serialNumber: Int)

}
