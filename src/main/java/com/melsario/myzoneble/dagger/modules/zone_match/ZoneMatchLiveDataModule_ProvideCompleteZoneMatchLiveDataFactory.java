/*
 * Supplies CompletedZoneMatchLiveData to a Dagger graph by calling the module's
 * provideCompleteZoneMatchLiveData method. The instance get, the static provideInstance and the
 * static proxy form one chain, and the null check happens only at the end of that chain.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.features.zone_match.data.CompletedZoneMatchLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory implements Factory<CompletedZoneMatchLiveData> {
  /**
   * Stored once at construction. Every get dereferences it, so a null module fails on the first
   * get rather than in the constructor.
   */
  private final ZoneMatchLiveDataModule module;

  public ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory(ZoneMatchLiveDataModule module) {
    this.module = module;
  }

  @Override
  public CompletedZoneMatchLiveData get() {
    return provideInstance(module);
  }

  public static CompletedZoneMatchLiveData provideInstance(ZoneMatchLiveDataModule module) {
    return proxyProvideCompleteZoneMatchLiveData(module);
  }

  public static ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory create(
      ZoneMatchLiveDataModule module) {
    return new ZoneMatchLiveDataModule_ProvideCompleteZoneMatchLiveDataFactory(module);
  }

  public static CompletedZoneMatchLiveData proxyProvideCompleteZoneMatchLiveData(
      ZoneMatchLiveDataModule instance) {
    // A null result throws NullPointerException with this message, so consumers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideCompleteZoneMatchLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
