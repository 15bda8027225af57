/*
 * Keeps a local cache of device records in step with a network source and maps cached DeviceData
 * into Device for callers. Adds and deletes go to the network first and change the cache only
 * after the network call succeeds. Reads come from the cache. The listener starts a background
 * download whenever the cache emits an empty list, so the cache fills itself the first time it is
 * observed.
 */
package com.melsario.myzoneble.features.devices_2.repository

import android.util.Log

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.devices_2.usecases.Device
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class DevicesRepository(
        private val cache: IDevicesCache,
        private val network: DevicesNetwork,
        private val mapper: DeviceDataMapper,
        private val scheduler: RxSchedulerProvider
) : IDevicesRepository {
    /**
     * Downloads device list to cache from network
     */
    override fun downloadDevices(): Completable {
        Log.v("devices_log", "downloadDevices")
        // The downloaded list is stored in the cache in doOnSuccess and then dropped, so the
        // Completable finishes only after the cache write. A network error fails it and leaves the
        // cache unchanged.
        return network.getDevices()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .doOnSuccess { devices: List<DeviceData> -> cache.addDevices(devices) }
                .flatMapCompletable { Completable.complete() }
    }

    override fun getDevice(id: Int): Single<Device> {
        return cache.getDevice(id)
                .map { deviceData ->
                    mapper.map(deviceData)
                }
    }


    override fun getDevices(types: List<String>): Single<List<Device>> {
        Log.v("devices_log", "getDevices")

        return cache.getDevices(types)
                .map { devices ->
                    mapper.map(devices)
                }
    }

    override fun devicesListener(): Flowable<List<Device>> {
        Log.v("devices_log", "devicesListener")
        return cache.getDevices()
                .doOnNext { deviceDataList: List<DeviceData?> ->
                    if (deviceDataList.isEmpty()) {
                        // Each empty emission starts its own separate download. The empty list is
                        // still mapped and passed downstream.
                        downloadDevicesFromNetwork()
                    }
                }
                .map { mapper.map(it) }
    }

    private fun downloadDevicesFromNetwork() {
        Log.v("devices_log", "downloadDevicesFromNetwork")
        // The returned subscription is not kept and both callbacks are empty, so callers get
        // neither a result nor an error from this download.
        network.getDevices()
                .observeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .doOnSuccess { devices: List<DeviceData> -> cache.addDevices(devices) }
                .subscribe({}, {})
    }

    override fun addDevice(type: String, name: String): Completable {
        return network
                .addDevice(type, name)
                .doOnSuccess {
                    // The value emitted by the network is combined with the given name, an empty
                    // string and the type to build the cached record.
                    cache.addDevice(
                            mapper.getDeviceData(
                                    it,
                                    name, "", type
                            )
                    )
                }
                .flatMapCompletable { Completable.complete() }
    }

    override fun addDevice(type: String, name: String, serialNumber: Int): Single<Int> {
        return network
                .addDevice(type, name, serialNumber)
                .doOnSuccess {
                    // The record is built the same way as above, and the Single still emits the
                    // network's value to the caller.
                    cache.addDevice(
                            mapper.getDeviceData(
                                    it,
                                    name, "", type
                            )
                    )
                }
    }

    override fun deleteDevice(serialNumber: Int): Completable {
        // The cache entry is removed only when the network delete completes. On error the cached
        // device remains.
        return network
                .delete(serialNumber)
                .doOnComplete { cache.delete(serialNumber) }
    }
}
