/*
 * Runs the devices use case on the IO scheduler and pushes each AppDevices result into an injected
 * SingleLiveEvent, which is exposed as read-only LiveData. Each getDevices call starts a new
 * subscription, and its result arrives later and asynchronously.
 */
package com.melsario.myzoneble.Activities.MainActivity.view_model

import android.util.Log
import androidx.lifecycle.LiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.features.devices_2.usecases.GetDevicesUseCase

class MainActivityDevicesViewModel(
    private val getMyzoneDevices: GetDevicesUseCase,
    private val scheduler: RxSchedulerProvider,
    private val _devicesLiveData: SingleLiveEvent<AppDevices>
) : IMainActivityDevicesViewModel {

    override fun getDevices() {

        Log.wtf("workout_ui_flickering", "DevicesViewModel getDevices")

        getMyzoneDevices
            .invoke()
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.io())
            .subscribe(
                {
                    Log.wtf("workout_ui_flickering", "DevicesViewModel devices")
                    Log.wtf("workout_ui_flickering", it.myzoneDevices.toString())
                    Log.wtf("workout_ui_flickering", it.androidWearDevices.toString())
                    // postValue hands the value over to the main thread, since this callback runs
                    // on the IO scheduler.
                    _devicesLiveData.postValue(it) },
                { }
            )
    }

    /**
     * Exposing the event only as LiveData keeps callers from posting values into it.
     */
    override val devicesLiveData : LiveData<AppDevices>
        get() = _devicesLiveData
}
