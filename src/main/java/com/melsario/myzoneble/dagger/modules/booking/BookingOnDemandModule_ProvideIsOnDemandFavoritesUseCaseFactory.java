/*
 * Produces the is-favorite use case by drawing the favorites cache from an injected Provider and
 * handing it to BookingOnDemandModule.provideIsOnDemandFavoritesUseCase. The chain of get(),
 * provideInstance and the proxy method resolves the dependency first and checks the module's
 * result last.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.usecases.IsOnDemandFavoriteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IsOnDemandFavoriteUseCase from BookingOnDemandModule.provideIsOnDemandFavoritesUseCase;
 * each get() asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory
    implements Factory<IsOnDemandFavoriteUseCase> {
  /**
   * Held as given; a null module fails only when get() runs.
   */
  private final BookingOnDemandModule module;

  /**
   * Favorites cache source, asked again on every get().
   */
  private final Provider<IOnDemandFavoritesCache> cacheProvider;

  public BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IsOnDemandFavoriteUseCase get() {
    return provideInstance(module, cacheProvider);
  }

  public static IsOnDemandFavoriteUseCase provideInstance(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    // If the cache provider throws, the module method is never called.
    return proxyProvideIsOnDemandFavoritesUseCase(module, cacheProvider.get());
  }

  public static BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory create(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    return new BookingOnDemandModule_ProvideIsOnDemandFavoritesUseCaseFactory(module, cacheProvider);
  }

  public static IsOnDemandFavoriteUseCase proxyProvideIsOnDemandFavoritesUseCase(BookingOnDemandModule instance,
      IOnDemandFavoritesCache cache) {
    // checkNotNull converts a null use case into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideIsOnDemandFavoritesUseCase(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
