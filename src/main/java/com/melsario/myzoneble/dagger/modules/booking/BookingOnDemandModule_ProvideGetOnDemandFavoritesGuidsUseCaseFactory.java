/*
 * Builds the favorites GUIDs use case from the favorites cache. get() calls provideInstance, which
 * pulls the cache from its Provider, and the proxy method passes it to
 * BookingOnDemandModule.provideGetOnDemandFavoritesGuidsUseCase and checks for null.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesGuidsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GetOnDemandFavoritesGuidsUseCase from
 * BookingOnDemandModule.provideGetOnDemandFavoritesGuidsUseCase; each get() asks the providers
 * again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory
    implements Factory<GetOnDemandFavoritesGuidsUseCase> {
  private final BookingOnDemandModule module;

  /**
   * Provides the favorites cache; the same Provider type feeds the other favorites use case
   * factories, but whether they share one cache depends on how that Provider is bound.
   */
  private final Provider<IOnDemandFavoritesCache> cacheProvider;

  public BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetOnDemandFavoritesGuidsUseCase get() {
    return provideInstance(module, cacheProvider);
  }

  public static GetOnDemandFavoritesGuidsUseCase provideInstance(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    // The cache is fetched before the module method runs, since it is an argument to that call.
    return proxyProvideGetOnDemandFavoritesGuidsUseCase(module, cacheProvider.get());
  }

  public static BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory create(BookingOnDemandModule module,
      Provider<IOnDemandFavoritesCache> cacheProvider) {
    return new BookingOnDemandModule_ProvideGetOnDemandFavoritesGuidsUseCaseFactory(module, cacheProvider);
  }

  public static GetOnDemandFavoritesGuidsUseCase proxyProvideGetOnDemandFavoritesGuidsUseCase(BookingOnDemandModule instance,
      IOnDemandFavoritesCache cache) {
    // checkNotNull rejects a null use case with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetOnDemandFavoritesGuidsUseCase(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
