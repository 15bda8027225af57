/*
 * Supplies a DevicesCacheMapper from DevicesModule2.provideDevicesCacheMapper, which takes no
 * arguments. get(), provideInstance and the proxy pass straight through to the module call and its
 * null check; no mapper is kept, so every get() calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.cache.DevicesCacheMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule2_ProvideDevicesCacheMapperFactory implements Factory<DevicesCacheMapper> {
  private final DevicesModule2 module;

  public DevicesModule2_ProvideDevicesCacheMapperFactory(DevicesModule2 module) {
    this.module = module;
  }

  @Override
  public DevicesCacheMapper get() {
    return provideInstance(module);
  }

  public static DevicesCacheMapper provideInstance(DevicesModule2 module) {
    // No providers to resolve, so this goes directly to the proxy.
    return proxyProvideDevicesCacheMapper(module);
  }

  public static DevicesModule2_ProvideDevicesCacheMapperFactory create(DevicesModule2 module) {
    return new DevicesModule2_ProvideDevicesCacheMapperFactory(module);
  }

  public static DevicesCacheMapper proxyProvideDevicesCacheMapper(DevicesModule2 instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.<DevicesCacheMapper>checkNotNull(instance.provideDevicesCacheMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
