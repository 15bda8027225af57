/*
 * Builds IDevicesRepository for the Dagger graph from a devices cache, a DevicesNetwork, a
 * DeviceDataMapper and a scheduler, all passed into the module's repository method. get()
 * delegates to provideInstance, which resolves the four providers and calls the proxy. The proxy
 * runs the module method and rejects null. The DevicesNetwork here is the type built by the
 * network factory in this package, so building a repository can pull in that factory's
 * user-details, Retrofit and mapper dependencies too.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.devices_2.repository.DeviceDataMapper;
import com.melsario.myzoneble.features.devices_2.repository.DevicesNetwork;
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache;
import com.melsario.myzoneble.features.devices_2.usecases.IDevicesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IDevicesRepository from DevicesModule2.provideDevicesRepository; each get() asks the
 * providers again and keeps nothing.
 */
public final class DevicesModule2_ProvideDevicesRepositoryFactory
    implements Factory<IDevicesRepository> {
  /**
   * Module whose provideDevicesRepository does the construction, reused on every call.
   */
  private final DevicesModule2 module;

  /**
   * Devices cache dependency; it is the first argument, before the network.
   */
  private final Provider<IDevicesCache> cacheProvider;

  /**
   * Supplies the DevicesNetwork given to the repository.
   */
  private final Provider<DevicesNetwork> networkProvider;

  /**
   * DeviceDataMapper dependency; it is a separate type from the DevicesNetworkMapper used by the
   * network factory.
   */
  private final Provider<DeviceDataMapper> mapperProvider;

  /**
   * Scheduler dependency, last in every argument list here.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Assigns the five fields and resolves nothing.
   */
  public DevicesModule2_ProvideDevicesRepositoryFactory(DevicesModule2 module,
      Provider<IDevicesCache> cacheProvider,
      Provider<DevicesNetwork> networkProvider,
      Provider<DeviceDataMapper> mapperProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IDevicesRepository get() {
    return provideInstance(module, cacheProvider, networkProvider, mapperProvider, schedulerProvider);
  }

  public static IDevicesRepository provideInstance(DevicesModule2 module,
      Provider<IDevicesCache> cacheProvider,
      Provider<DevicesNetwork> networkProvider,
      Provider<DeviceDataMapper> mapperProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are resolved in parameter order: cache, network, mapper, scheduler. An exception
    // from one leaves the later ones unrequested and no repository built.
    return proxyProvideDevicesRepository(module, cacheProvider.get(), networkProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Builds the factory without asking any provider for a value.
   */
  public static DevicesModule2_ProvideDevicesRepositoryFactory create(DevicesModule2 module,
      Provider<IDevicesCache> cacheProvider,
      Provider<DevicesNetwork> networkProvider,
      Provider<DeviceDataMapper> mapperProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new DevicesModule2_ProvideDevicesRepositoryFactory(module, cacheProvider, networkProvider, mapperProvider, schedulerProvider);
  }

  /**
   * Static path for callers that already hold the cache, network, mapper and scheduler.
   */
  public static IDevicesRepository proxyProvideDevicesRepository(DevicesModule2 instance,
      IDevicesCache cache,
      DevicesNetwork network,
      DeviceDataMapper mapper,
      RxSchedulerProvider scheduler) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDevicesRepository(cache, network, mapper, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
