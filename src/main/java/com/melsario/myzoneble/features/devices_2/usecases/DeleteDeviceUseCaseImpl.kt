/*
 * Deletes a device by passing its serial number straight to the repository, with no checks added
 * here.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

class DeleteDeviceUseCaseImpl(
    private val repository: IDevicesRepository
) : DeleteDeviceUseCase {

    override fun invoke(serialNumber: Int): Completable {
        return repository.deleteDevice(serialNumber)
    }
}
