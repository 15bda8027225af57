/*
 * Backs the device screen by turning two Rx streams into DeleteDeviceState values on one LiveData.
 * initialize reads the last battery level and the antPlusId into ReadyToDelete. deleteDevice runs
 * the delete use case and posts Deleting, then Deleted or ErrorDeleting. Values are produced on
 * background schedulers, hence postValue rather than setValue.
 */
package com.melsario.myzoneble.features.devices_2.ui.myzonedeviceinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.devices.landingpage.IDevicePresentation
import com.melsario.myzoneble.features.devices_2.usecases.DeleteDeviceUseCase

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class MyzoneDeviceDetailViewModel(
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    private val devicePresentation: IDevicePresentation,
    private val scheduler: RxSchedulerProvider,
    private val _deviceDeletedLiveData: MutableLiveData<DeleteDeviceState>
) : IMyzoneDeviceDetailViewModel {

    override val deviceDeletedLiveData: LiveData<DeleteDeviceState>
        get() = _deviceDeletedLiveData

    /**
     * Deleting is posted on subscribe, before the use case completes, so the screen shows its
     * overlay at once. An error without a message becomes an empty reason.
     */
    override fun deleteDevice(serialNumber: Int) {
        deleteDeviceUseCase(serialNumber)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.computation())
            .subscribe(object : CompletableObserver{
                override fun onComplete() {
                    _deviceDeletedLiveData.postValue(DeleteDeviceState.Deleted)
                }

                override fun onSubscribe(d: Disposable) {
                    _deviceDeletedLiveData.postValue(DeleteDeviceState.Deleting)
                }

                override fun onError(e: Throwable) {
                    _deviceDeletedLiveData.postValue(DeleteDeviceState.ErrorDeleting(e.message ?: ""))
                }

            })
    }

    /**
     * A failed battery read still posts ReadyToDelete, with -1 as the level, which the fragment's
     * range check ignores. The antPlusId is read in either case.
     */
    override fun initialize(serialNumber: Int) {
        devicePresentation.getLastBatteryLevel(serialNumber)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io()).subscribe( { batteryLevel ->
                _deviceDeletedLiveData.postValue(DeleteDeviceState.ReadyToDelete(batteryLevel, devicePresentation.getAntPlusId(serialNumber)))
            }, {
                _deviceDeletedLiveData.postValue(DeleteDeviceState.ReadyToDelete(-1, devicePresentation.getAntPlusId(serialNumber)))
            } )
    }

}
