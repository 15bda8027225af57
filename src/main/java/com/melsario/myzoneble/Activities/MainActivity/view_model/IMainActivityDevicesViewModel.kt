/*
 * Contract where calling getDevices triggers a fetch whose result arrives through devicesLiveData.
 */
package com.melsario.myzoneble.Activities.MainActivity.view_model

import androidx.lifecycle.LiveData

interface IMainActivityDevicesViewModel {

    fun getDevices()
    val devicesLiveData: LiveData<AppDevices>

}
