/*
 * Yields the change-favorite use case by resolving the favorites cache from an injected Provider
 * and passing it to BookingOnDemandModule.provideChangeOnDemandFavoritesUseCase. Calls run from
 * get() through provideInstance to the proxy method, which also enforces a non-null result.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChangeOnDemandFavoriteUseCase from
 * BookingOnDemandModule.provideChangeOnDemandFavoritesUseCase; each get() asks the providers again
 * and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory
    implements Factory<ChangeOnDemandFavoriteUseCase> {
  private final BookingOnDemandModule module;

  /**
   * Favorites cache source, asked once per provideInstance call.
   */
  private final Provider<IOnDemandFavoritesCache> cacheProvider;

  public BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ChangeOnDemandFavoriteUseCase get() {
    return provideInstance(module, cacheProvider);
  }

  public static ChangeOnDemandFavoriteUseCase provideInstance(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    // The cache is resolved here, at request time, so a failure in its provider surfaces from
    // get() rather than from create().
    return proxyProvideChangeOnDemandFavoritesUseCase(module, cacheProvider.get());
  }

  public static BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory create(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    return new BookingOnDemandModule_ProvideChangeOnDemandFavoritesUseCaseFactory(module, cacheProvider);
  }

  public static ChangeOnDemandFavoriteUseCase proxyProvideChangeOnDemandFavoritesUseCase(BookingOnDemandModule instance,
      IOnDemandFavoritesCache cache) {
    // A null use case from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChangeOnDemandFavoritesUseCase(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
