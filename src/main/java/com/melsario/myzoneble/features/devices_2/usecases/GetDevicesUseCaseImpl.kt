/*
 * Maps each device list from the repository stream into AppDevices, logging every emission before
 * mapping it.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import android.util.Log

import com.melsario.myzoneble.Activities.MainActivity.view_model.AppDevices

import io.reactivex.Flowable

class GetDevicesUseCaseImpl(private val repository: IDevicesRepository) : GetDevicesUseCase {
    override fun invoke(): Flowable<AppDevices> {
        return repository.devicesListener()
            .map {
                Log.wtf("workout_ui_flickering", "GetDevicesUseCase devices")
                Log.wtf("workout_ui_flickering", it.toString())
                AppDevices(
                    myzoneDevices = it.filter { it.type == DeviceType.MYZONE }.map { it.id.toString() },
                    androidWearDevices = it.filter { it.type == DeviceType.ANDROID }
                )
            }
    }
}
