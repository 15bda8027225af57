/*
 * Emits true for each repository emission whose device list is non-empty, whatever the device
 * types are.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Flowable

class HasValidDeviceUseCaseImpl(
    private val devicesRepository: IDevicesRepository
) : HasValidDeviceUseCase {

    override operator fun invoke(): Flowable<Boolean> {
        return devicesRepository.devicesListener().map {
            it.isNotEmpty()
        }
    }
}
