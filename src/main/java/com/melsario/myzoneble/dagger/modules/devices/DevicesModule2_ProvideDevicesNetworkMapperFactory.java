/*
 * Builds DevicesNetworkMapper by calling the module's no-argument mapper method and rejecting a
 * null result. No providers are involved.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Retrofit.devices.DevicesNetworkMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DevicesNetworkMapper from DevicesModule2.provideDevicesNetworkMapper; nothing is cached
 * here.
 */
public final class DevicesModule2_ProvideDevicesNetworkMapperFactory
    implements Factory<DevicesNetworkMapper> {
  /**
   * The only state; every build calls this module's provideDevicesNetworkMapper.
   */
  private final DevicesModule2 module;

  public DevicesModule2_ProvideDevicesNetworkMapperFactory(DevicesModule2 module) {
    this.module = module;
  }

  @Override
  public DevicesNetworkMapper get() {
    return provideInstance(module);
  }

  public static DevicesNetworkMapper provideInstance(DevicesModule2 module) {
    // Takes no dependencies, so each call simply asks the module for another mapper.
    return proxyProvideDevicesNetworkMapper(module);
  }

  public static DevicesModule2_ProvideDevicesNetworkMapperFactory create(DevicesModule2 module) {
    return new DevicesModule2_ProvideDevicesNetworkMapperFactory(module);
  }

  public static DevicesNetworkMapper proxyProvideDevicesNetworkMapper(DevicesModule2 instance) {
    // A null mapper from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDevicesNetworkMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
