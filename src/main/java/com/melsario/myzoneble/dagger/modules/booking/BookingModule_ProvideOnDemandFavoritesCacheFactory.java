/*
 * Builds the on-demand favorites cache by first obtaining a database provider from an injected
 * Provider and passing it to BookingModule.provideOnDemandFavoritesCache. Control runs from get()
 * to provideInstance, which resolves the dependency, and then to the proxy method, which calls the
 * module and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.cache.OnDemandFavoritesDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandFavoritesCache from BookingModule.provideOnDemandFavoritesCache; each get()
 * asks the providers again and keeps nothing.
 */
public final class BookingModule_ProvideOnDemandFavoritesCacheFactory
    implements Factory<IOnDemandFavoritesCache> {
  private final BookingModule module;

  /**
   * Source of the database provider dependency; it is resolved only inside provideInstance, not at
   * construction.
   */
  private final Provider<OnDemandFavoritesDatabaseProvider> dbProviderProvider;

  public BookingModule_ProvideOnDemandFavoritesCacheFactory(BookingModule module,
      Provider<OnDemandFavoritesDatabaseProvider> dbProviderProvider) {
    this.module = module;
    this.dbProviderProvider = dbProviderProvider;
  }

  @Override
  public IOnDemandFavoritesCache get() {
    return provideInstance(module, dbProviderProvider);
  }

  public static IOnDemandFavoritesCache provideInstance(BookingModule module,
      Provider<OnDemandFavoritesDatabaseProvider> dbProviderProvider) {
    return proxyProvideOnDemandFavoritesCache(module, dbProviderProvider.get());
  }

  public static BookingModule_ProvideOnDemandFavoritesCacheFactory create(BookingModule module,
      Provider<OnDemandFavoritesDatabaseProvider> dbProviderProvider) {
    return new BookingModule_ProvideOnDemandFavoritesCacheFactory(module, dbProviderProvider);
  }

  public static IOnDemandFavoritesCache proxyProvideOnDemandFavoritesCache(BookingModule instance,
      OnDemandFavoritesDatabaseProvider dbProvider) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideOnDemandFavoritesCache(dbProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
