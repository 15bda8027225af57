/*
 * Contract for a view model that publishes AddAndroidWearState and accepts connect and completed
 * calls.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

import androidx.lifecycle.LiveData

interface IAddAndroidWearViewModel {
    val addAndroidWearDeviceLiveData: LiveData<AddAndroidWearState>
    fun connect()
    fun completed()
}
