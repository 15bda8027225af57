/*
 * Device data contract with one-shot Rx calls to download, add, delete and look up devices, plus a
 * device list stream that the use cases map. Types are passed as DeviceType text strings.
 */
package com.melsario.myzoneble.features.devices_2.usecases

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IDevicesRepository {
    fun downloadDevices(): Completable
    fun addDevice(type: String, name: String, serialNumber: Int): Single<Int>
    fun addDevice(type: String, name: String): Completable
    fun deleteDevice(serialNumber: Int): Completable
    fun devicesListener(): Flowable<List<Device>>
    fun getDevice(id: Int): Single<Device>
    fun getDevices(types: List<String>): Single<List<Device>>
}
