/*
 * Builds a BeltBatteryNotifier from an IDevicesCache through
 * DevicesModule2.provideBeltBatteryNotifier. get() passes the stored module and cache provider to
 * provideInstance, which fetches one cache and hands it to the proxy method. The proxy calls the
 * module and throws if it returns null, and nothing is kept here between calls.
 */
package com.melsario.myzoneble.dagger.modules.devices;

import com.melsario.myzoneble.Utils.BeltBatteryNotifier;
import com.melsario.myzoneble.features.devices_2.repository.IDevicesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule2_ProvideBeltBatteryNotifierFactory implements Factory<BeltBatteryNotifier> {
  private final DevicesModule2 module;

  /**
   * Source of the IDevicesCache; queried only when get() runs.
   */
  private final Provider<IDevicesCache> cacheProvider;

  public DevicesModule2_ProvideBeltBatteryNotifierFactory(DevicesModule2 module, Provider<IDevicesCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BeltBatteryNotifier get() {
    return provideInstance(module, cacheProvider);
  }

  public static BeltBatteryNotifier provideInstance(DevicesModule2 module, Provider<IDevicesCache> cacheProvider) {
    // Fetches the cache at call time, so each get() requests it again from the provider.
    return proxyProvideBeltBatteryNotifier(module, cacheProvider.get());
  }

  public static DevicesModule2_ProvideBeltBatteryNotifierFactory create(DevicesModule2 module, Provider<IDevicesCache> cacheProvider) {
    return new DevicesModule2_ProvideBeltBatteryNotifierFactory(module, cacheProvider);
  }

  public static BeltBatteryNotifier proxyProvideBeltBatteryNotifier(DevicesModule2 instance, IDevicesCache cache) {
    // Rejects a null notifier with a NullPointerException carrying this message.
    return Preconditions.<BeltBatteryNotifier>checkNotNull(instance.provideBeltBatteryNotifier(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
