/*
 * Drives adding a wear device: connect() posts Connecting and asks the wear connector for a
 * connection. On success, the returned id goes to the add-device use case, whose completion posts
 * Complete and whose failure posts Error. Every state change uses postValue, so the callbacks may
 * run off the main thread. completed() resets the state to Ready once the screen is finished.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.devices_2.usecases.AddAndroidWearDeviceUseCase

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class AddAndroidWearViewModel(private val addAndroidWearDeviceUseCase: AddAndroidWearDeviceUseCase,
                              private val wearConnector: WearConnector,
                              private val scheduler: RxSchedulerProvider)
    : IAddAndroidWearViewModel {

    private val _addAndroidWearDeviceLiveData = MutableLiveData<AddAndroidWearState>()

    override val addAndroidWearDeviceLiveData: LiveData<AddAndroidWearState>
        get() = _addAndroidWearDeviceLiveData

    override fun connect() {
        _addAndroidWearDeviceLiveData.postValue(AddAndroidWearState.Connecting)

        // The first lambda receives the connected id, and the second reports a failed connection
        // as Error.
        wearConnector.connect({ connected(it) }, { _addAndroidWearDeviceLiveData.postValue(AddAndroidWearState.Error) })
    }

    internal fun connected(id: String) {
        // Both subscription and observation run on the io scheduler, and postValue hands each
        // result over to the main thread.
        addAndroidWearDeviceUseCase.invoke(id)
            .observeOn(scheduler.io())
            .subscribeOn(scheduler.io())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    _addAndroidWearDeviceLiveData.postValue(AddAndroidWearState.Complete)
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                    _addAndroidWearDeviceLiveData.postValue(AddAndroidWearState.Error)
                }

            })
    }

    override fun completed() {
        _addAndroidWearDeviceLiveData.postValue(AddAndroidWearState.Ready)
    }
}
