/*
 * Supplies a DeviceDataMapper from DevicesModule2.provideDeviceDataMapper, which takes no
 * arguments. get(), provideInstance and the proxy pass straight through to the module call and its
 * null check, and each get() calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.repository.DeviceDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule2_ProvideDeviceDataMapperFactory implements Factory<DeviceDataMapper> {
  private final DevicesModule2 module;

  public DevicesModule2_ProvideDeviceDataMapperFactory(DevicesModule2 module) {
    this.module = module;
  }

  @Override
  public DeviceDataMapper get() {
    return provideInstance(module);
  }

  public static DeviceDataMapper provideInstance(DevicesModule2 module) {
    // With no dependencies, this simply delegates to the proxy.
    return proxyProvideDeviceDataMapper(module);
  }

  public static DevicesModule2_ProvideDeviceDataMapperFactory create(DevicesModule2 module) {
    return new DevicesModule2_ProvideDeviceDataMapperFactory(module);
  }

  public static DeviceDataMapper proxyProvideDeviceDataMapper(DevicesModule2 instance) {
    // Throws a NullPointerException with this message on a null mapper.
    return Preconditions.<DeviceDataMapper>checkNotNull(instance.provideDeviceDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
