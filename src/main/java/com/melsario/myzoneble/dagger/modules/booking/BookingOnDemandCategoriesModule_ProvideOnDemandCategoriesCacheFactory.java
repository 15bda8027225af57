/*
 * Hands out the on-demand categories cache by calling
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesCache along the get() to
 * provideInstance to proxy path, with the module as its only input.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.categories.repository.IOnDemandCategoriesCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IOnDemandCategoriesCache from
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesCache; nothing is cached here.
 */
public final class BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory
    implements Factory<IOnDemandCategoriesCache> {
  /**
   * Stored without a null check; a null module surfaces as a NullPointerException when get() or
   * the proxy method is called.
   */
  private final BookingOnDemandCategoriesModule module;

  public BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory(BookingOnDemandCategoriesModule module) {
    this.module = module;
  }

  @Override
  public IOnDemandCategoriesCache get() {
    return provideInstance(module);
  }

  public static IOnDemandCategoriesCache provideInstance(BookingOnDemandCategoriesModule module) {
    return proxyProvideOnDemandCategoriesCache(module);
  }

  public static BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory create(BookingOnDemandCategoriesModule module) {
    return new BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesCacheFactory(module);
  }

  public static IOnDemandCategoriesCache proxyProvideOnDemandCategoriesCache(BookingOnDemandCategoriesModule instance) {
    // checkNotNull turns a null cache from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideOnDemandCategoriesCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
