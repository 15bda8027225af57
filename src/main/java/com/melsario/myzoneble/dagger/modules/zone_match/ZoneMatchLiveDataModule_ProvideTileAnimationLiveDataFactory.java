/*
 * Hands a ZoneMatchTileAnimationLiveData to Dagger consumers by calling the module's
 * provideTileAnimationLiveData. The call passes from get to provideInstance and then to
 * proxyProvideTileAnimationLiveData, which holds the only null check.
 */
package com.melsario.myzoneble.dagger.modules.zone_match;

import com.melsario.myzoneble.features.zone_match.data.ZoneMatchTileAnimationLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory implements Factory<ZoneMatchTileAnimationLiveData> {
  private final ZoneMatchLiveDataModule module;

  public ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory(ZoneMatchLiveDataModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call reaches the module method again. Whether the same object
   * comes back depends on that method.
   */
  @Override
  public ZoneMatchTileAnimationLiveData get() {
    return provideInstance(module);
  }

  public static ZoneMatchTileAnimationLiveData provideInstance(ZoneMatchLiveDataModule module) {
    return proxyProvideTileAnimationLiveData(module);
  }

  public static ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory create(
      ZoneMatchLiveDataModule module) {
    return new ZoneMatchLiveDataModule_ProvideTileAnimationLiveDataFactory(module);
  }

  public static ZoneMatchTileAnimationLiveData proxyProvideTileAnimationLiveData(
      ZoneMatchLiveDataModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTileAnimationLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
