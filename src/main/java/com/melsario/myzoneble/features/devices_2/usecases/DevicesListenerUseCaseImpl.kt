/*
 * Exposes the repository's device stream unchanged, so each emitted list arrives exactly as the
 * repository sends it.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Flowable

class DevicesListenerUseCaseImpl(
    val repository: IDevicesRepository
) : DevicesListenerUseCase {

    override fun invoke(): Flowable<List<Device>> {
        return repository.devicesListener()
    }
}
