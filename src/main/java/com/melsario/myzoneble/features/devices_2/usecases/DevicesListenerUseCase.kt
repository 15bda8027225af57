/*
 * Contract for observing the current device list as a stream.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Flowable

interface DevicesListenerUseCase {
    operator fun invoke(): Flowable<List<Device>>
}
