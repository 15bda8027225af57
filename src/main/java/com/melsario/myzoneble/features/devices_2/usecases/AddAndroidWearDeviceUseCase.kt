/*
 * Contract for adding an Android device by name, reporting only completion.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

interface AddAndroidWearDeviceUseCase {
    operator fun invoke(name: String): Completable
}
