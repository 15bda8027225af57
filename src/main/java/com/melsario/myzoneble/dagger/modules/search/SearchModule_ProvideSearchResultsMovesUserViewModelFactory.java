/*
 * Builds the view model for one user's moves in search results from an interactor and a scheduler
 * provider. get() forwards the stored module and both providers to provideInstance, which resolves
 * each provider once per call. It passes the results to
 * proxyProvideSearchResultsMovesUserViewModel, the only place that calls the module and checks its
 * return value. Construction through create or the constructor resolves nothing.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserInteractor;
import com.melsario.myzoneble.features.search.results.moves.user.ISearchResultsMovesUserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchResultsMovesUserViewModel from
 * SearchModule.provideSearchResultsMovesUserViewModel; each get() asks the providers again and
 * keeps nothing.
 */
public final class SearchModule_ProvideSearchResultsMovesUserViewModelFactory
    implements Factory<ISearchResultsMovesUserViewModel> {
  /**
   * Held for the factory's life; its provideSearchResultsMovesUserViewModel is invoked once for
   * each get().
   */
  private final SearchModule module;

  private final Provider<ISearchResultsMovesUserInteractor> interactorProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public SearchModule_ProvideSearchResultsMovesUserViewModelFactory(SearchModule module,
      Provider<ISearchResultsMovesUserInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISearchResultsMovesUserViewModel get() {
    // Keeps a single build path: the instance method and outside static callers both end in
    // provideInstance.
    return provideInstance(module, interactorProvider, schedulerProvider);
  }

  public static ISearchResultsMovesUserViewModel provideInstance(SearchModule module,
      Provider<ISearchResultsMovesUserInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so the interactor is resolved before the scheduler
    // provider; an exception from the interactor provider means the scheduler provider is never
    // asked.
    return proxyProvideSearchResultsMovesUserViewModel(module, interactorProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideSearchResultsMovesUserViewModelFactory create(SearchModule module,
      Provider<ISearchResultsMovesUserInteractor> interactorProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new SearchModule_ProvideSearchResultsMovesUserViewModelFactory(module, interactorProvider, schedulerProvider);
  }

  public static ISearchResultsMovesUserViewModel proxyProvideSearchResultsMovesUserViewModel(SearchModule instance,
      ISearchResultsMovesUserInteractor interactor,
      RxSchedulerProvider scheduler) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a missing view model fails at injection time rather than later at first use.
    return Preconditions.checkNotNull(instance.provideSearchResultsMovesUserViewModel(interactor, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
