/*
 * Builds an IDevicesCache from a database provider and a cache mapper through
 * DevicesModule2.provideDevicesCache. get() forwards the stored module and both providers to
 * provideInstance, which pulls one value from each and calls the proxy method. The proxy invokes
 * the module and rejects a null result; nothing is cached here, so each get() repeats the lookups
 * and the module call.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.cache.DevicesCacheMapper;
import com.melsario.myzoneble.features.devices_2.cache.DevicesDatabaseProvider;
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule2_ProvideDevicesCacheFactory implements Factory<IDevicesCache> {
  private final DevicesModule2 module;

  /**
   * A Provider of DevicesDatabaseProvider; the proxy's parameter of the same name is the
   * DevicesDatabaseProvider value itself.
   */
  private final Provider<DevicesDatabaseProvider> dbProvider;

  /**
   * Source of the DevicesCacheMapper; queried after the database provider.
   */
  private final Provider<DevicesCacheMapper> mapperProvider;

  public DevicesModule2_ProvideDevicesCacheFactory(DevicesModule2 module,
      Provider<DevicesDatabaseProvider> dbProvider, Provider<DevicesCacheMapper> mapperProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IDevicesCache get() {
    return provideInstance(module, dbProvider, mapperProvider);
  }

  public static IDevicesCache provideInstance(DevicesModule2 module,
      Provider<DevicesDatabaseProvider> dbProvider, Provider<DevicesCacheMapper> mapperProvider) {
    // The database provider is fetched before the mapper; an exception from either stops the call
    // before the module runs.
    return proxyProvideDevicesCache(module, dbProvider.get(), mapperProvider.get());
  }

  public static DevicesModule2_ProvideDevicesCacheFactory create(DevicesModule2 module,
      Provider<DevicesDatabaseProvider> dbProvider, Provider<DevicesCacheMapper> mapperProvider) {
    return new DevicesModule2_ProvideDevicesCacheFactory(module, dbProvider, mapperProvider);
  }

  public static IDevicesCache proxyProvideDevicesCache(DevicesModule2 instance,
      DevicesDatabaseProvider dbProvider, DevicesCacheMapper mapper) {
    // A null cache from the module raises a NullPointerException with this message.
    return Preconditions.<IDevicesCache>checkNotNull(instance.provideDevicesCache(dbProvider, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
