/*
 * Creates the categories repository from a network source and a cache, each obtained from an
 * injected Provider. get() forwards the stored module and providers to provideInstance, which
 * resolves both dependencies and passes them to the proxy method. The proxy calls
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesRepositories and refuses a null result.
 * Callers that already hold the network and cache can call the proxy method directly.
 */
package com.melsario.myzoneble.dagger.modules.booking;

import com.melsario.myzoneble.features.booking.ondemand.categories.repository.IOnDemandCategoriesCache;
import com.melsario.myzoneble.features.booking.ondemand.categories.repository.OnDemandCategoriesNetwork;
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.IOnDemandCategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IOnDemandCategoriesRepository from
 * BookingOnDemandCategoriesModule.provideOnDemandCategoriesRepositories; each get() asks the
 * providers again and keeps nothing.
 */
public final class BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory
    implements Factory<IOnDemandCategoriesRepository> {
  private final BookingOnDemandCategoriesModule module;

  /**
   * Network dependency, resolved on each get() rather than at construction.
   */
  private final Provider<OnDemandCategoriesNetwork> networkProvider;

  private final Provider<IOnDemandCategoriesCache> cacheProvider;

  public BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory(BookingOnDemandCategoriesModule module,
      Provider<OnDemandCategoriesNetwork> networkProvider,
      Provider<IOnDemandCategoriesCache> cacheProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public IOnDemandCategoriesRepository get() {
    return provideInstance(module, networkProvider, cacheProvider);
  }

  public static IOnDemandCategoriesRepository provideInstance(BookingOnDemandCategoriesModule module,
      Provider<OnDemandCategoriesNetwork> networkProvider,
      Provider<IOnDemandCategoriesCache> cacheProvider) {
    // The network provider is asked first and the cache provider second, because Java evaluates
    // arguments left to right; an exception from either stops the repository from being built.
    return proxyProvideOnDemandCategoriesRepositories(module, networkProvider.get(), cacheProvider.get());
  }

  public static BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory create(BookingOnDemandCategoriesModule module,
      Provider<OnDemandCategoriesNetwork> networkProvider,
      Provider<IOnDemandCategoriesCache> cacheProvider) {
    return new BookingOnDemandCategoriesModule_ProvideOnDemandCategoriesRepositoriesFactory(module, networkProvider, cacheProvider);
  }

  public static IOnDemandCategoriesRepository proxyProvideOnDemandCategoriesRepositories(BookingOnDemandCategoriesModule instance,
      OnDemandCategoriesNetwork network,
      IOnDemandCategoriesCache cache) {
    // A null repository from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOnDemandCategoriesRepositories(network, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
