/*
 * Triggers a repository device download and passes through its completion or error.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

class DownloadDevicesUseCaseImpl (
    private val repository: IDevicesRepository
) : DownloadDevicesUseCase {
    override fun invoke(): Completable {
        return repository.downloadDevices()
    }
}
