/*
 * Exposes device state to a screen through LiveData. On construction it subscribes once to whether
 * a valid device exists and to the device list. On request it registers a device by serial number.
 * Every result is posted from a background thread with postValue, so observers receive it on the
 * main thread. Registration outcomes go to a single-shot event as a pair of serial text and
 * status.
 */
package com.melsario.myzoneble.Fragments.FragmentEffort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Activities.registration.repository.BeltValid
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.devices_2.usecases.AddMyzoneDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.Device
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase
import com.melsario.myzoneble.features.devices_2.usecases.HasValidDeviceUseCase

class EffortDeviceViewModel(
    private val devicesUseCase: DevicesListenerUseCase,
    private val addMyzoneDeviceUseCase: AddMyzoneDeviceUseCase,
    private val hasDeviceUseCase: HasValidDeviceUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _validDeviceLiveData: MutableLiveData<Boolean>,
    private val _devicesLiveData: MutableLiveData<List<Device>>,
    private val _deviceRegisteredLiveData: SingleLiveEvent<Pair<String, BeltValid>>
) : IEffortDeviceViewModel {

    /**
     * Both subscriptions start as soon as the view model is built. An error leaves the last posted
     * value unchanged.
     */
    init {
        hasDeviceUseCase
            .invoke()
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribe({
                _validDeviceLiveData.postValue(it)
            }, {

            })

        devicesUseCase
            .invoke()
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribe({
                _devicesLiveData.postValue(it)
            }, {

            })
    }

    override val validDeviceLiveData: LiveData<Boolean>
        get() = _validDeviceLiveData

    override val devicesLiveData: LiveData<List<Device>>
        get() = _devicesLiveData

    override val deviceRegisteredLiveData: LiveData<Pair<String, BeltValid>>
        get() = _deviceRegisteredLiveData

    override fun registerDevice(serialNumber: String) {
        try {
            // toInt() throws NumberFormatException for input such as "12a" or "3000000000", which
            // is outside Int range; the catch below reports this as a failed registration, like an
            // upstream error.
            addMyzoneDeviceUseCase.invoke(serialNumber.toInt())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation())
                .subscribe({
                    // On success the pair holds the emitted value as text and a true flag. On
                    // failure it holds an empty first element and the error message, or an empty
                    // string if there is none.
                    _deviceRegisteredLiveData.postValue(it.toString() to BeltValid(true, ""))
                }, {
                    _deviceRegisteredLiveData.postValue("" to BeltValid(false, it.message ?: ""))
                })
        } catch (e: NumberFormatException) {
            _deviceRegisteredLiveData.postValue("" to BeltValid(false, e.message ?: ""))
        }
    }
}
