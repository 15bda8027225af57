/*
 * Contract for a stream of Boolean results about the user's devices.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Flowable

interface HasValidDeviceUseCase {
    operator fun invoke(): Flowable<Boolean>
}
