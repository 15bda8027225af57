/*
 * Yields the favorites database provider by calling
 * BookingModule.provideOnDemandFavoritesDatabaseProvider through a get() to provideInstance to
 * proxy chain that takes no other dependencies.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OnDemandFavoritesDatabaseProvider from
 * BookingModule.provideOnDemandFavoritesDatabaseProvider; nothing is cached here.
 */
public final class BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory
    implements Factory<OnDemandFavoritesDatabaseProvider> {
  /**
   * The module is held as given; the constructor does not check it, so a null module fails with a
   * NullPointerException only when get() first runs.
   */
  private final BookingModule module;

  public BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory(BookingModule module) {
    this.module = module;
  }

  @Override
  public OnDemandFavoritesDatabaseProvider get() {
    return provideInstance(module);
  }

  public static OnDemandFavoritesDatabaseProvider provideInstance(BookingModule module) {
    return proxyProvideOnDemandFavoritesDatabaseProvider(module);
  }

  public static BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory create(BookingModule module) {
    return new BookingModule_ProvideOnDemandFavoritesDatabaseProviderFactory(module);
  }

  public static OnDemandFavoritesDatabaseProvider proxyProvideOnDemandFavoritesDatabaseProvider(BookingModule instance) {
    // A null result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideOnDemandFavoritesDatabaseProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
