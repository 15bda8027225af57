/*
 * Subscribes to the registered-devices stream when it is created and maps each emission against
 * the list currently published, then posts the resulting DevicesReady. delete runs the delete use
 * case and switches deleteDeviceLiveData between Deleting and NotDeleting around it. Failures from
 * either stream post their message to errorEvent. Work is subscribed on the io scheduler and
 * observed on the computation scheduler. Results go out through postValue so observers receive
 * them on the main thread.
 */
package com.melsario.myzoneble.features.devices_2.ui.registereddevices

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase
import com.melsario.myzoneble.features.devices_2.usecases.DevicesListenerUseCase

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class RegisteredDevicesViewModel(
    private val devicesListenerUseCase: DevicesListenerUseCase,
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    private val scheduler: RxSchedulerProvider,
    private val mapper: IRegisteredDevicesViewModelMapper,
    private val _devicesLiveData: MutableLiveData<DevicesReady>,
    private val _deleteDeviceLiveData: MutableLiveData<DeleteSmartWatchState>,
    private val errorEvent: SingleLiveEvent<String>,
) : IRegisteredDevicesViewModel {

    override val devicesLiveData: LiveData<DevicesReady>
        get() = _devicesLiveData
    override val deleteDeviceLiveData: LiveData<DeleteSmartWatchState>
        get() = _deleteDeviceLiveData
    override val errorLiveData: LiveData<String>
        get() = errorEvent

    init {
        // Posting NotDeleting first gives observers a defined state before any delete is
        // requested.
        _deleteDeviceLiveData.postValue(DeleteSmartWatchState.NotDeleting)
        devicesListenerUseCase
            .invoke()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .map { mapper.map(it, _devicesLiveData.value?.devices ?: emptyList()) }
            .subscribe({ _devicesLiveData.postValue(it) }, { errorEvent.postValue(it.message) })
    }

    override fun delete(serialNumber: Int) {
        deleteDeviceUseCase
            .invoke(serialNumber)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : CompletableObserver {
                // Deleting is posted on subscription, before the use case does any work. It
                // switches back in onComplete or onError.
                override fun onSubscribe(d: Disposable) {
                    _deleteDeviceLiveData.postValue(DeleteSmartWatchState.Deleting)
                }

                override fun onComplete() {
                    _deleteDeviceLiveData.postValue(DeleteSmartWatchState.NotDeleting)
                }

                override fun onError(e: Throwable) {
                    // The state is reset before the error message is posted, so the screen leaves
                    // its deleting state even when deletion fails.
                    _deleteDeviceLiveData.postValue(DeleteSmartWatchState.NotDeleting)
                    errorEvent.postValue(e.message)
                }
            })
    }

}
