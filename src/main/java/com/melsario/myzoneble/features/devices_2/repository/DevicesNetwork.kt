/*
 * Declares the remote calls for listing, adding and deleting devices, returning RxJava Single and
 * Completable results.
 */
package com.melsario.myzoneble.features.devices_2.repository

import io.reactivex.Completable
import io.reactivex.Single

interface DevicesNetwork {
    fun getDevices(): Single<List<DeviceData>>
    fun addDevice(type: String, name: String): Single<Int>
    fun addDevice(type: String, name: String, serialNumber: Int) : Single<Int>
    fun delete(serialNumber: Int): Completable
}
