/*
 * Contract for streaming devices grouped into the app's AppDevices shape.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import com.melsario.myzoneble.Activities.MainActivity.view_model.AppDevices

import io.reactivex.Flowable

interface GetDevicesUseCase {
    operator fun invoke(): Flowable<AppDevices>
}
