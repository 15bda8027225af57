/*
 * Builds ISearchConnectionsRepository values for injection by resolving a cache and a network
 * object from two providers and handing both to
 * SearchConnectionsModule.provideSearchConnectionsRepository. Control runs from get() to
 * provideInstance to proxyProvideSearchConnectionsRepository, while create and the constructor
 * only store the module and the two providers.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsCache;
import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsRepository;
import com.melsario.myzoneble.features.searchconnections.repository.SearchConnectionsNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchConnectionsRepository from
 * SearchConnectionsModule.provideSearchConnectionsRepository; each get() asks the providers again
 * and keeps nothing.
 */
public final class SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory
    implements Factory<ISearchConnectionsRepository> {
  private final SearchConnectionsModule module;

  /**
   * Source of the cache argument; whether it hands out a shared or a fresh object depends on the
   * Provider bound here, not on this class.
   */
  private final Provider<ISearchConnectionsCache> cacheProvider;

  private final Provider<SearchConnectionsNetwork> networkProvider;

  public SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory(SearchConnectionsModule module,
      Provider<ISearchConnectionsCache> cacheProvider,
      Provider<SearchConnectionsNetwork> networkProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public ISearchConnectionsRepository get() {
    return provideInstance(module, cacheProvider, networkProvider);
  }

  public static ISearchConnectionsRepository provideInstance(SearchConnectionsModule module,
      Provider<ISearchConnectionsCache> cacheProvider,
      Provider<SearchConnectionsNetwork> networkProvider) {
    // Java evaluates arguments left to right, so cacheProvider.get() runs before
    // networkProvider.get(), and both run before the module method; an exception from either
    // provider stops the call before the module is reached.
    return proxyProvideSearchConnectionsRepository(module, cacheProvider.get(), networkProvider.get());
  }

  public static SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory create(SearchConnectionsModule module,
      Provider<ISearchConnectionsCache> cacheProvider,
      Provider<SearchConnectionsNetwork> networkProvider) {
    // Only stores its arguments; no provider is called until get().
    return new SearchConnectionsModule_ProvideSearchConnectionsRepositoryFactory(module, cacheProvider, networkProvider);
  }

  public static ISearchConnectionsRepository proxyProvideSearchConnectionsRepository(SearchConnectionsModule instance,
      ISearchConnectionsCache cache,
      SearchConnectionsNetwork network) {
    // A null from the module method becomes a NullPointerException carrying the message below
    // instead of a null repository.
    return Preconditions.checkNotNull(instance.provideSearchConnectionsRepository(cache, network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
