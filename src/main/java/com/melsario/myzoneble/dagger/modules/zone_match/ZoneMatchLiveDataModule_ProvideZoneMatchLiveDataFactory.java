/*
 * Provides ZoneMatchLiveData by calling the module's provideZoneMatchLiveData. Control passes from
 * get to provideInstance and then to proxyProvideZoneMatchLiveData, which returns the value only
 * after confirming it is non-null.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory implements Factory<ZoneMatchLiveData> {
  private final ZoneMatchLiveDataModule module;

  public ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory(ZoneMatchLiveDataModule module) {
    this.module = module;
  }

  @Override
  public ZoneMatchLiveData get() {
    return provideInstance(module);
  }

  public static ZoneMatchLiveData provideInstance(ZoneMatchLiveDataModule module) {
    return proxyProvideZoneMatchLiveData(module);
  }

  public static ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory create(
      ZoneMatchLiveDataModule module) {
    return new ZoneMatchLiveDataModule_ProvideZoneMatchLiveDataFactory(module);
  }

  public static ZoneMatchLiveData proxyProvideZoneMatchLiveData(ZoneMatchLiveDataModule instance) {
    // A null return raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideZoneMatchLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
