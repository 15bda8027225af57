/*
 * Holds the application-wide wiring for the devices data layer. DevicesRepository combines three
 * parts: a local cache, a network source and a DeviceDataMapper. The cache is DevicesCache over
 * the DAO from DevicesDatabaseProvider. The network source is DevicesNetworkImpl over a
 * DevicesRetrofitService created from the "api.myzone" Retrofit. Every binding is Singleton, so
 * the repository, cache, network, mappers and database provider each exist once per application
 * component. The DevicesScope modules that take IDevicesRepository all share that one instance.
 */
package com.melsario.myzoneble.dagger.modules.devices

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Retrofit.devices.DevicesNetworkImpl
import com.melsario.myzoneble.Retrofit.devices.DevicesNetworkMapper
import com.melsario.myzoneble.Retrofit.devices.DevicesRetrofitService
import com.melsario.myzoneble.Utils.BeltBatteryNotifier
import com.melsario.myzoneble.Utils.FirmwareUpdateNotifier
import com.melsario.myzoneble.features.devices_2.cache.DevicesCache
import com.melsario.myzoneble.features.devices_2.cache.DevicesCacheMapper
import com.melsario.myzoneble.features.devices_2.cache.DevicesDatabaseProvider
import com.melsario.myzoneble.features.devices_2.repository.DeviceDataMapper
import com.melsario.myzoneble.features.devices_2.repository.DevicesNetwork
import com.melsario.myzoneble.features.devices_2.repository.DevicesRepository
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

// DevicesDatabaseProvider and DevicesCacheMapper are internal classes of the devices_2 feature.
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@Module
class DevicesModule2 {

    /**
     * Dagger must resolve the cache, network and mapper bindings below before it can build the
     * repository. Removing any of those providers leaves this binding unsatisfied at compile time.
     */
    @Singleton
    @Provides
    fun provideDevicesRepository(
            cache: IDevicesCache,
            network: DevicesNetwork,
            mapper: DeviceDataMapper,
            scheduler: RxSchedulerProvider
    ): IDevicesRepository = DevicesRepository(
            cache,
            network,
            mapper,
            scheduler
    )

    /**
     * Creates its own DateTimeProvider directly, so the graph needs no DateTimeProvider binding.
     */
    @Singleton
    @Provides
    fun provideDeviceDataMapper(): DeviceDataMapper = DeviceDataMapper(
            DateTimeProvider()
    )

// Cache

    @Singleton
    @Provides
    fun provideDevicesCache(
            dbProvider: DevicesDatabaseProvider,
            mapper: DevicesCacheMapper
    ): IDevicesCache = DevicesCache(
            dbProvider.getDevicesDao(),
            mapper
    )

    /**
     * Both mappers in this module have no constructor arguments, so they are created directly
     * without injected dependencies.
     */
    @Singleton
    @Provides
    fun provideDevicesCacheMapper(): DevicesCacheMapper = DevicesCacheMapper()

    /**
     * Created once as a Singleton. provideDevicesCache calls getDevicesDao() on it a single time,
     * when the cache is first built.
     */
    @Singleton
    @Provides
    fun provideDevicesDatabaseProvider(): DevicesDatabaseProvider = DevicesDatabaseProvider(
            MZApplication.getContext()
    )

// Network

    @Singleton
    @Provides
    fun provideDevicesNetwork(
            userDetailsProvider: IUserDetailsProvider,
            @Named("api.myzone") retrofit: Retrofit,
            mapper: DevicesNetworkMapper
    ): DevicesNetwork = DevicesNetworkImpl(
            userDetailsProvider,
            retrofit.create(DevicesRetrofitService::class.java),
            mapper
    )

    /**
     * Consumed by provideDevicesNetwork, which passes it to DevicesNetworkImpl alongside the
     * Retrofit service.
     */
    @Singleton
    @Provides
    fun provideDevicesNetworkMapper(): DevicesNetworkMapper = DevicesNetworkMapper()

// Notifiers

    @Singleton
    @Provides
    fun provideFirmwareUpdateNotifier(
            cache: IDevicesCache
    ): FirmwareUpdateNotifier = FirmwareUpdateNotifier()

    @Singleton
    @Provides
    fun provideBeltBatteryNotifier(
            cache: IDevicesCache
    ): BeltBatteryNotifier = BeltBatteryNotifier()

}
