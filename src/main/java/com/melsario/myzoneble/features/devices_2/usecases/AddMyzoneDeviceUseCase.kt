/*
 * Contract for adding a Myzone device from its serial number, emitting an Int result.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Single

interface AddMyzoneDeviceUseCase {
    operator fun invoke(serialNumber: Int): Single<Int>
}
