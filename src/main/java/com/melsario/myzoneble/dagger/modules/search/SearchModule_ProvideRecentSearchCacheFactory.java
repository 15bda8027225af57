/*
 * Supplies IRecentSearchesCache values by taking a SearchDatabaseProvider from its provider and
 * passing it to SearchModule.provideRecentSearchCache; get() goes through provideInstance to the
 * null-checking proxy.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.search.cache.IRecentSearchesCache;
import com.melsario.myzoneble.features.search.cache.SearchDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IRecentSearchesCache from SearchModule.provideRecentSearchCache; each get() asks the
 * providers again and keeps nothing.
 */
public final class SearchModule_ProvideRecentSearchCacheFactory
    implements Factory<IRecentSearchesCache> {
  private final SearchModule module;

  /**
   * Supplies the database provider, the cache's only dependency here; its type is the one
   * SearchModule_ProvideSearchDatabaseFactory produces.
   */
  private final Provider<SearchDatabaseProvider> searchDatabaseProviderProvider;

  public SearchModule_ProvideRecentSearchCacheFactory(SearchModule module,
      Provider<SearchDatabaseProvider> searchDatabaseProviderProvider) {
    this.module = module;
    this.searchDatabaseProviderProvider = searchDatabaseProviderProvider;
  }

  @Override
  public IRecentSearchesCache get() {
    return provideInstance(module, searchDatabaseProviderProvider);
  }

  public static IRecentSearchesCache provideInstance(SearchModule module,
      Provider<SearchDatabaseProvider> searchDatabaseProviderProvider) {
    // The database provider is asked once per call, before the module method runs.
    return proxyProvideRecentSearchCache(module, searchDatabaseProviderProvider.get());
  }

  public static SearchModule_ProvideRecentSearchCacheFactory create(SearchModule module,
      Provider<SearchDatabaseProvider> searchDatabaseProviderProvider) {
    // Stores the provider only; nothing is resolved until get().
    return new SearchModule_ProvideRecentSearchCacheFactory(module, searchDatabaseProviderProvider);
  }

  public static IRecentSearchesCache proxyProvideRecentSearchCache(SearchModule instance,
      SearchDatabaseProvider searchDatabaseProvider) {
    // A null cache from the module triggers NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRecentSearchCache(searchDatabaseProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
