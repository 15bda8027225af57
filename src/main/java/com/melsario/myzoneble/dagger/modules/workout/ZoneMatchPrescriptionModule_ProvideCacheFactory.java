/*
 * Gets the zone match prescription cache straight from the module, with no dependencies. get(),
 * provideInstance and proxyProvideCache form one call chain that ends in a non-null check.
 */
package com.melsario.myzoneble.dagger.modules.workout;

import com.melsario.myzoneble.features.zonematchprescription.repository.IZoneMatchPrescriptionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IZoneMatchPrescriptionCache from ZoneMatchPrescriptionModule.provideCache; nothing is
 * cached here.
 */
public final class ZoneMatchPrescriptionModule_ProvideCacheFactory
    implements Factory<IZoneMatchPrescriptionCache> {
  /**
   * Stored without a null check. A null module throws a NullPointerException when
   * proxyProvideCache calls it.
   */
  private final ZoneMatchPrescriptionModule module;

  public ZoneMatchPrescriptionModule_ProvideCacheFactory(ZoneMatchPrescriptionModule module) {
    this.module = module;
  }

  @Override
  public IZoneMatchPrescriptionCache get() {
    return provideInstance(module);
  }

  public static IZoneMatchPrescriptionCache provideInstance(ZoneMatchPrescriptionModule module) {
    return proxyProvideCache(module);
  }

  public static ZoneMatchPrescriptionModule_ProvideCacheFactory create(ZoneMatchPrescriptionModule module) {
    return new ZoneMatchPrescriptionModule_ProvideCacheFactory(module);
  }

  public static IZoneMatchPrescriptionCache proxyProvideCache(ZoneMatchPrescriptionModule instance) {
    // If provideCache returns null, checkNotNull throws a NullPointerException with this message,
    // so no caller receives a null cache.
    return Preconditions.checkNotNull(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
