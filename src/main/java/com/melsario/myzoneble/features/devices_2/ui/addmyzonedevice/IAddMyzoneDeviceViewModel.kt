package com.melsario.myzoneble.features.devices_2.ui.addmyzonedevice

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.Activities.registration.repository.BeltValid

/**
 * View model contract for adding a belt: one call starts the check, and results come back on the
 * two observable streams.
 */
interface IAddMyzoneDeviceViewModel {
    fun getBeltNumberValidLiveData(): LiveData<Pair<String,BeltValid>>

    fun getErrorLiveData(): LiveData<String>

    fun checkAndSetBeltNumber(beltNumber: String)
}
