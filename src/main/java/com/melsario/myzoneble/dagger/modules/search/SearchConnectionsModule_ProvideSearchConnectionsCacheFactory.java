/*
 * Turns a SearchConnectionsModule into a Factory of ISearchConnectionsCache: get() goes through
 * provideInstance to the proxy method, which calls the module's provider method and rejects a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.searchconnections.repository.ISearchConnectionsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ISearchConnectionsCache from SearchConnectionsModule.provideSearchConnectionsCache;
 * nothing is cached here.
 */
public final class SearchConnectionsModule_ProvideSearchConnectionsCacheFactory
    implements Factory<ISearchConnectionsCache> {
  /**
   * Module whose provideSearchConnectionsCache builds each value; set once in the constructor and
   * never replaced.
   */
  private final SearchConnectionsModule module;

  public SearchConnectionsModule_ProvideSearchConnectionsCacheFactory(SearchConnectionsModule module) {
    this.module = module;
  }

  @Override
  public ISearchConnectionsCache get() {
    return provideInstance(module);
  }

  public static ISearchConnectionsCache provideInstance(SearchConnectionsModule module) {
    return proxyProvideSearchConnectionsCache(module);
  }

  public static SearchConnectionsModule_ProvideSearchConnectionsCacheFactory create(SearchConnectionsModule module) {
    return new SearchConnectionsModule_ProvideSearchConnectionsCacheFactory(module);
  }

  /**
   * Every path in this class ends here; Preconditions.checkNotNull throws NullPointerException
   * with the given message if the module returns null, so callers never receive null.
   */
  public static ISearchConnectionsCache proxyProvideSearchConnectionsCache(SearchConnectionsModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchConnectionsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
