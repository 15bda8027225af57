/*
 * Supplies the presentation for moves from several users in search results, built from a main feed
 * repository. get() passes the stored module and the repository provider to provideInstance, which
 * resolves the repository once per call. It then hands the repository to
 * proxyProvideSearchResultsMultipleUsersPresentation, which calls the module and refuses a null
 * result.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.features.main_feed.repository.MainFeedRepository;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesMultipleUsersPresentation from
 * SearchModule.provideSearchResultsMultipleUsersPresentation; each get() asks the providers again
 * and keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory
    implements Factory<ISearchResultsMovesMultipleUsersPresentation> {
  /**
   * Module whose provideSearchResultsMultipleUsersPresentation builds each value.
   */
  private final SearchModule module;

  /**
   * Declared as the concrete MainFeedRepository class rather than an interface; it is asked once
   * per get().
   */
  private final Provider<MainFeedRepository> repositoryProvider;

  public SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISearchResultsMovesMultipleUsersPresentation get() {
    return provideInstance(module, repositoryProvider);
  }

  public static ISearchResultsMovesMultipleUsersPresentation provideInstance(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider) {
    // The repository is resolved here, at call time, not in the constructor, so each get() takes
    // whatever the provider returns at that moment.
    return proxyProvideSearchResultsMultipleUsersPresentation(module, repositoryProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory create(SearchModule module,
      Provider<MainFeedRepository> repositoryProvider) {
    return new SearchModule_ProvideSearchResultsMultipleUsersPresentationFactory(module, repositoryProvider);
  }

  public static ISearchResultsMovesMultipleUsersPresentation proxyProvideSearchResultsMultipleUsersPresentation(SearchModule instance,
      MainFeedRepository repository) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSearchResultsMultipleUsersPresentation(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
