/*
 * Lets the Dagger graph build an IOnDemandRepository by passing a network source, an on-demand
 * cache and a favorites cache into the module's repository method. create() only stores the module
 * and three providers. get() hands them to provideInstance, which resolves each provider and calls
 * the proxy method. The proxy runs the module method and rejects a null result. Any reuse of a
 * repository instance has to come from outside this class.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache;
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork;
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandRepository from BookingOnDemandModule.provideOnDemandRepository; each get()
 * asks the providers again and keeps nothing.
 */
public final class BookingOnDemandModule_ProvideOnDemandRepositoryFactory
    implements Factory<IOnDemandRepository> {
  /**
   * The module whose method does the real construction; it is held for the factory's lifetime and
   * used on every call.
   */
  private final BookingOnDemandModule module;

  private final Provider<OnDemandNetwork> networkProvider;

  private final Provider<IOnDemandCache> cacheProvider;

  private final Provider<IOnDemandFavoritesCache> favoritesCacheProvider;

  /**
   * Only stores its arguments, so building the factory creates no dependency.
   */
  public BookingOnDemandModule_ProvideOnDemandRepositoryFactory(BookingOnDemandModule module,
      Provider<OnDemandNetwork> networkProvider,
      Provider<IOnDemandCache> cacheProvider,
      Provider<IOnDemandFavoritesCache> favoritesCacheProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.favoritesCacheProvider = favoritesCacheProvider;
  }

  @Override
  public IOnDemandRepository get() {
    return provideInstance(module, networkProvider, cacheProvider, favoritesCacheProvider);
  }

  public static IOnDemandRepository provideInstance(BookingOnDemandModule module,
      Provider<OnDemandNetwork> networkProvider,
      Provider<IOnDemandCache> cacheProvider,
      Provider<IOnDemandFavoritesCache> favoritesCacheProvider) {
    // Arguments are evaluated left to right (network, cache, favorites cache) before the module
    // method runs, so an exception from any provider stops the call before a repository exists.
    return proxyProvideOnDemandRepository(module, networkProvider.get(), cacheProvider.get(), favoritesCacheProvider.get());
  }

  /**
   * Builds the factory without resolving any provider; nothing is created until get() is called.
   */
  public static BookingOnDemandModule_ProvideOnDemandRepositoryFactory create(BookingOnDemandModule module,
      Provider<OnDemandNetwork> networkProvider,
      Provider<IOnDemandCache> cacheProvider,
      Provider<IOnDemandFavoritesCache> favoritesCacheProvider) {
    return new BookingOnDemandModule_ProvideOnDemandRepositoryFactory(module, networkProvider, cacheProvider, favoritesCacheProvider);
  }

  /**
   * Static path that skips the providers, for a caller that already holds all three dependencies.
   */
  public static IOnDemandRepository proxyProvideOnDemandRepository(BookingOnDemandModule instance,
      OnDemandNetwork network,
      IOnDemandCache cache,
      IOnDemandFavoritesCache favoritesCache) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideOnDemandRepository(network, cache, favoritesCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
