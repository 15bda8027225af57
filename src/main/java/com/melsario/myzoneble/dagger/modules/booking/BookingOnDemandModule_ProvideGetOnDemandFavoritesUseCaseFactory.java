/*
 * Supplies the get-favorites use case. provideInstance resolves the favorites cache from its
 * Provider, and the proxy method passes it to
 * BookingOnDemandModule.provideGetOnDemandFavoritesUseCase, returning the result only if it is not
 * null. get() is a thin entry into that chain.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOnDemandFavoritesUseCase from
 * BookingOnDemandModule.provideGetOnDemandFavoritesUseCase; each get() asks the providers again
 * and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory
    implements Factory<GetOnDemandFavoritesUseCase> {
  /**
   * Module whose provide method builds the use case; it is stored without a null check.
   */
  private final BookingOnDemandModule module;

  private final Provider<IOnDemandFavoritesCache> cacheProvider;

  public BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetOnDemandFavoritesUseCase get() {
    return provideInstance(module, cacheProvider);
  }

  public static GetOnDemandFavoritesUseCase provideInstance(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    // Because the cache is resolved here, each request can receive a different cache instance if
    // its Provider returns new ones.
    return proxyProvideGetOnDemandFavoritesUseCase(module, cacheProvider.get());
  }

  public static BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory create(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    return new BookingOnDemandModule_ProvideGetOnDemandFavoritesUseCaseFactory(module, cacheProvider);
  }

  public static GetOnDemandFavoritesUseCase proxyProvideGetOnDemandFavoritesUseCase(BookingOnDemandModule instance,
      IOnDemandFavoritesCache cache) {
    // A null return from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideGetOnDemandFavoritesUseCase(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
