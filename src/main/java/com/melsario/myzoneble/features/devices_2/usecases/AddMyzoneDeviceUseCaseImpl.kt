/*
 * Registers a Myzone device through the repository, deriving its type string and display name from
 * the serial number.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Single

class AddMyzoneDeviceUseCaseImpl(
    private val repository: IDevicesRepository
) : AddMyzoneDeviceUseCase {
    override fun invoke(serialNumber: Int): Single<Int> {
        return repository.addDevice(
            type = DeviceType.MYZONE.text,
            name = "MYZONE-$serialNumber",
            serialNumber = serialNumber
        )
    }

}
