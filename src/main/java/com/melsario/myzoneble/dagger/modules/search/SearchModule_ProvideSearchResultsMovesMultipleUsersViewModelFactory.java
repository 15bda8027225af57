/*
 * Supplies ISearchResultsMovesMultipleUsersViewModel values from
 * SearchModule.provideSearchResultsMovesMultipleUsersViewModel, handing it a multiple-users
 * presentation and an RxSchedulerProvider taken from two providers. The call path is get() to
 * provideInstance to proxyProvideSearchResultsMovesMultipleUsersViewModel, and the static methods
 * allow the same build without a factory instance.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersPresentation;
import com.melsario.myzoneble.features.search.results.moves.multiple_users.ISearchResultsMovesMultipleUsersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesMultipleUsersViewModel from
 * SearchModule.provideSearchResultsMovesMultipleUsersViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory
    implements Factory<ISearchResultsMovesMultipleUsersViewModel> {
  private final SearchModule module;

  /**
   * Supplies the presentation, resolved first on each call.
   */
  private final Provider<ISearchResultsMovesMultipleUsersPresentation> presentationProvider;

  /**
   * Supplies the RxSchedulerProvider, resolved second.
   */
  private final Provider<RxSchedulerProvider> schedulerProvider;

  public SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory(SearchModule module,
      Provider<ISearchResultsMovesMultipleUsersPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.presentationProvider = presentationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISearchResultsMovesMultipleUsersViewModel get() {
    // Passes the stored fields unchanged; resolution happens in provideInstance.
    return provideInstance(module, presentationProvider, schedulerProvider);
  }

  public static ISearchResultsMovesMultipleUsersViewModel provideInstance(SearchModule module,
      Provider<ISearchResultsMovesMultipleUsersPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Left-to-right argument evaluation asks the presentation provider, then the scheduler
    // provider, once each; an exception from either stops the call before the module is reached.
    return proxyProvideSearchResultsMovesMultipleUsersViewModel(module, presentationProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory create(SearchModule module,
      Provider<ISearchResultsMovesMultipleUsersPresentation> presentationProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Stores the providers without calling them.
    return new SearchModule_ProvideSearchResultsMovesMultipleUsersViewModelFactory(module, presentationProvider, schedulerProvider);
  }

  public static ISearchResultsMovesMultipleUsersViewModel proxyProvideSearchResultsMovesMultipleUsersViewModel(SearchModule instance,
      ISearchResultsMovesMultipleUsersPresentation presentation,
      RxSchedulerProvider scheduler) {
    // A null from the module method is turned into NullPointerException with the message below, so
    // no null view model is returned.
    return Preconditions.checkNotNull(instance.provideSearchResultsMovesMultipleUsersViewModel(presentation, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
