/*
 * Contract for fetching the device list, reporting only completion.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable

interface DownloadDevicesUseCase {
    operator fun invoke(): Completable
}
