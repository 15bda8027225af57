/*
 * Produces the on-demand cache object by delegating to BookingModule.provideOnDemandCache, with
 * get(), provideInstance and the proxy method forming one chain that ends in a non-null check.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IOnDemandCache from BookingModule.provideOnDemandCache; nothing is cached here.
 */
public final class BookingModule_ProvideOnDemandCacheFactory
    implements Factory<IOnDemandCache> {
  private final BookingModule module;

  public BookingModule_ProvideOnDemandCacheFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public IOnDemandCache get() {
    return provideInstance(module);
  }

  public static IOnDemandCache provideInstance(BookingModule module) {
    return proxyProvideOnDemandCache(module);
  }

  public static BookingModule_ProvideOnDemandCacheFactory create(BookingModule module) {
    return new BookingModule_ProvideOnDemandCacheFactory(module);
  }

  public static IOnDemandCache proxyProvideOnDemandCache(BookingModule instance) {
    // If provideOnDemandCache returns null, checkNotNull throws a NullPointerException carrying
    // this message instead of handing null to callers.
    return Preconditions.checkNotNull(instance.provideOnDemandCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
