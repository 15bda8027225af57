/*
 * Supplies ISearchResultsMovesFilterPresentation values from
 * SearchModule.provideSearchResultsFilterPresentation, giving it a MainFeedRepository and user
 * details. get() passes the stored module and providers to provideInstance, which resolves both
 * and calls the proxy; the proxy can also be called with ready-made arguments and rejects a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.search.results.moves.filter.ISearchResultsMovesFilterPresentation;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesFilterPresentation from
 * SearchModule.provideSearchResultsFilterPresentation; each get() asks the providers again and
 * keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsFilterPresentationFactory
    implements Factory<ISearchResultsMovesFilterPresentation> {
  /**
   * Module whose provideSearchResultsFilterPresentation builds each value; set once and never
   * replaced.
   */
  private final SearchModule module;

  /**
   * Supplies the concrete MainFeedRepository, not an interface, resolved first on each call.
   */
  private final Provider<MainFeedRepository> repositoryProvider;

  /**
   * Supplies user details, resolved after the repository.
   */
  private final Provider<IUserDetailsProvider> userDetailsProviderProvider;

  public SearchModule_ProvideSearchResultsFilterPresentationFactory(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userDetailsProviderProvider = userDetailsProviderProvider;
  }

  @Override
  public ISearchResultsMovesFilterPresentation get() {
    return provideInstance(module, repositoryProvider, userDetailsProviderProvider);
  }

  public static ISearchResultsMovesFilterPresentation provideInstance(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Arguments evaluate left to right, so the repository comes before user details, each once;
    // the module method runs only if both calls return.
    return proxyProvideSearchResultsFilterPresentation(module, repositoryProvider.get(), userDetailsProviderProvider.get());
  }

  public static SearchModule_ProvideSearchResultsFilterPresentationFactory create(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider,
      Provider<IUserDetailsProvider> userDetailsProviderProvider) {
    // Keeps the providers unresolved until get().
    return new SearchModule_ProvideSearchResultsFilterPresentationFactory(module, repositoryProvider, userDetailsProviderProvider);
  }

  public static ISearchResultsMovesFilterPresentation proxyProvideSearchResultsFilterPresentation(SearchModule instance,
      MainFeedRepository repository,
      IUserDetailsProvider userDetailsProvider) {
    // A null presentation from the module becomes NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSearchResultsFilterPresentation(repository, userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
