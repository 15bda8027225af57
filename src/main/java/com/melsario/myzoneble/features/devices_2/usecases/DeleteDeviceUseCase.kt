/*
 * Contract for removing a device identified by serial number.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

interface DeleteDeviceUseCase {
    operator fun invoke(serialNumber: Int): Completable
}
