/*
 * Supplies a DevicesDatabaseProvider from DevicesModule2.provideDevicesDatabaseProvider, which
 * takes no arguments. get(), provideInstance and the proxy method each pass straight through to
 * the module call, whose result is checked for null. Nothing is held here, so each get() asks the
 * module again.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.features.devices_2.cache.DevicesDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule2_ProvideDevicesDatabaseProviderFactory implements Factory<DevicesDatabaseProvider> {
  private final DevicesModule2 module;

  public DevicesModule2_ProvideDevicesDatabaseProviderFactory(DevicesModule2 module) {
    this.module = module;
  }

  @Override
  public DevicesDatabaseProvider get() {
    return provideInstance(module);
  }

  public static DevicesDatabaseProvider provideInstance(DevicesModule2 module) {
    // No dependencies are needed, so this delegates straight to the proxy.
    return proxyProvideDevicesDatabaseProvider(module);
  }

  public static DevicesModule2_ProvideDevicesDatabaseProviderFactory create(DevicesModule2 module) {
    return new DevicesModule2_ProvideDevicesDatabaseProviderFactory(module);
  }

  public static DevicesDatabaseProvider proxyProvideDevicesDatabaseProvider(DevicesModule2 instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.<DevicesDatabaseProvider>checkNotNull(instance.provideDevicesDatabaseProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
