/*
 * Supplies SearchDatabaseProvider values from SearchModule.provideSearchDatabase, which takes only
 * an IUserDetailsProvider; get() hands the stored fields to provideInstance, which resolves the
 * user details and calls the null-checking proxy.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.search.cache.SearchDatabaseProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchDatabaseProvider from SearchModule.provideSearchDatabase; each get() asks the
 * providers again and keeps nothing.
 */
public final class SearchModule_ProvideSearchDatabaseFactory
    implements Factory<SearchDatabaseProvider> {
  private final SearchModule module;

  /**
   * Supplies the user details passed to the module, the only dependency of the database provider
   * here.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public SearchModule_ProvideSearchDatabaseFactory(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public SearchDatabaseProvider get() {
    return provideInstance(module, userDetailsProviderProvider);
  }

  public static SearchDatabaseProvider provideInstance(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // User details are resolved once per call, before the module method.
    return proxyProvideSearchDatabase(module, userDetailsProviderProvider.get());
  }

  public static SearchModule_ProvideSearchDatabaseFactory create(SearchModule module,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Stores its arguments without resolving them.
    return new SearchModule_ProvideSearchDatabaseFactory(module, userDetailsProviderProvider);
  }

  public static SearchDatabaseProvider proxyProvideSearchDatabase(SearchModule instance,
      IUserDetailsProvider userDetailsProvider) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchDatabase(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
