/*
 * Adds an Android device by forwarding its name to the repository, tagged with the Android type
 * string.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

class AddAndroidWearDeviceUseCaseImpl(
    private val repository: IDevicesRepository
) : AddAndroidWearDeviceUseCase {
    override fun invoke(name: String): Completable {
        return repository.addDevice(DeviceType.ANDROID.text, name)
    }
}
